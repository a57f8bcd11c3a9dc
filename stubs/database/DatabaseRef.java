// Stand-in for Firebase's DatabaseReference: the value is delivered once, posted on the main looper, to a listener not removed by then.
package database;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
public final class DatabaseRef {
    private final Database database;
    public final String path;
    private final ArrayList<ValueEventListener> listeners = new ArrayList<>();
    DatabaseRef(Database database, String path) {
        this.database = database;
        this.path = path;
    }
    /**
     * Keys go unchecked, unlike Firebase, which throws on null or on invalid path characters.
     */
    public DatabaseRef child(String key) { return new DatabaseRef(this.database, this.path + "/" + key); }
    public void addListener(ValueEventListener listener) {
        this.listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Delivery(this, listener));
    }
    public void removeListener(ValueEventListener listener) { this.listeners.remove(listener); }
    static final class Delivery implements Runnable {
        private final DatabaseRef ref;
        private final ValueEventListener listener;
        Delivery(DatabaseRef ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
        @Override
        public void run() {
            if (this.ref.listeners.contains(this.listener)) {
                this.listener.onDataChange(this.ref.database.read(this.ref.path));
            }
        }
    }
}
