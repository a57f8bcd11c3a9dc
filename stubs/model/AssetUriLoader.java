// Stand-in for Glide's AssetUriLoader (kind 0, the only one used): loads asset URIs.
package model;
import android.content.res.AssetManager;
import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;
public final class AssetUriLoader implements ModelLoader<Uri, Object> {
    private final AssetManager assets;
    private final AssetFetcherFactory factory;
    public AssetUriLoader(AssetManager assets, AssetFetcherFactory factory, int kind) { this.assets = assets; this.factory = factory; }
    // The asset path follows the 22 characters of "file:///android_asset/".
    public DataFetcher<?> buildFetcher(Uri uri) { return this.factory.createAssetFetcher(this.assets, uri.toString().substring(22)); }
}
