// Stand-in for Glide's UriLoader.
package model;
import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;
public final class UriLoader implements ModelLoader<Uri, Object> {
    private final UriFetcherFactory factory;
    public UriLoader(UriFetcherFactory factory) { this.factory = factory; }
    public DataFetcher<?> buildFetcher(Uri uri) { return this.factory.createFetcher(uri); }
}
