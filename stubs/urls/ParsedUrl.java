// Stand-in for Firebase's parsed URL: the repo (its host) and the path.
package urls;
import core.Path;
public final class ParsedUrl {
    public Path path;
    public Object repoInfo;
}
