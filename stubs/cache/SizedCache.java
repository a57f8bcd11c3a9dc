// Stand-in for AndroidX LruCache.
package cache;
import android.util.LruCache;
public class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) { super(maxSize); }
}
