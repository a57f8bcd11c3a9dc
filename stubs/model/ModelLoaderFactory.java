// Stand-in for Glide's ModelLoaderFactory.
package model;
public interface ModelLoaderFactory {
    ModelLoader<?, ?> createDecoder(MultiModelLoaderFactory factory);
}
