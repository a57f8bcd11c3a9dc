// Stand-in for Glide's ModelLoader.
package model;
import com.bumptech.glide.load.data.DataFetcher;
public interface ModelLoader<M, D> {
    DataFetcher<? extends D> buildFetcher(M model);
}
