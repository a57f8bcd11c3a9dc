// Stand-in for Firebase's database URL parser.
package urls;
import android.net.Uri;
import core.Path;
public final class UrlParser {
    /**
     * Malformed URLs pass; Firebase throws.
     */
    public static ParsedUrl parse(String url) {
        Uri uri = Uri.parse(url);
        ParsedUrl parsed = new ParsedUrl();
        parsed.repoInfo = uri.getHost();
        parsed.path = new Path(uri.getPath() == null ? "" : uri.getPath());
        return parsed;
    }
}
