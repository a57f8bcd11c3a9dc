// Stand-in for Firebase's Path.
package core;
import java.util.ArrayList;
import snapshot.ChildKey;
public final class Path {
    public final ChildKey[] keys;
    // "/a/b" or "a/b"; "" and "/" are the root.
    public Path(String path) {
        ArrayList<ChildKey> keys = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) keys.add(new ChildKey(s));
        this.keys = keys.toArray(new ChildKey[0]);
    }
    public boolean isEmpty() { return this.keys.length == 0; }
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (ChildKey k : this.keys) b.append('/').append(k.name);
        return b.length() == 0 ? "/" : b.toString();
    }
}
