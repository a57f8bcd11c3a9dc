// Stand-in for Glide's ArrayPool.
package pool;
import java.lang.reflect.Array;
import java.util.ArrayList;
public final class ArrayPool {
    public final ArrayList<Object> arrays = new ArrayList<>();
    public <T> T get(int size, Class<T> type) {
        for (Object a : this.arrays)
            if (type.isInstance(a) && Array.getLength(a) >= size) { this.arrays.remove(a); return type.cast(a); }
        return type.cast(Array.newInstance(type.getComponentType(), size));
    }
    /**
     * Unbounded; Glide's LruArrayPool evicts past its size limit.
     */
    public void put(Object array) { this.arrays.add(array); }
}
