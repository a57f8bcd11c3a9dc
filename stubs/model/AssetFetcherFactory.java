// Stand-in for Glide's AssetFetcherFactory.
package model;
import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;
public interface AssetFetcherFactory {
    DataFetcher<?> createAssetFetcher(AssetManager assets, String path);
}
