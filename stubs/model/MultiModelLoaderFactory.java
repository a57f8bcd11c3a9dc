// Stand-in for Glide's MultiModelLoaderFactory, the loader registry.
package model;
public final class MultiModelLoaderFactory {
}
