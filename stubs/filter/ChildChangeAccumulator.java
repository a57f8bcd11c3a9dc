// Stand-in for Firebase's ChildChangeAccumulator: the latest change of each child, in order.
package filter;
import java.util.LinkedHashMap;
import query.Change;
import snapshot.ChildKey;
public final class ChildChangeAccumulator {
    public final LinkedHashMap<ChildKey, Change> changeMap = new LinkedHashMap<>();
    public void trackChildChange(Change change) { this.changeMap.put(change.childKey, change); }
}
