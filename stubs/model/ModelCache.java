// Stand-in for Glide's ModelCache.
package model;
public final class ModelCache extends android.util.LruCache<Object, Object> {
    public ModelCache(long size) { super((int) size); }
}
