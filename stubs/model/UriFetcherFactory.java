// Stand-in for Glide's LocalUriFetcherFactory.
package model;
import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;
public interface UriFetcherFactory {
    DataFetcher<?> createFetcher(Uri uri);
}
