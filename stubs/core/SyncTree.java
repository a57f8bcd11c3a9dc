// Stand-in for Firebase's SyncTree.
package core;
import java.util.HashMap;
import query.QuerySpec;
public final class SyncTree {
    public final ListenProvider listenProvider;
    public final HashMap<QuerySpec, Long> queryTags = new HashMap<>();
    public SyncTree(ListenProvider listenProvider) { this.listenProvider = listenProvider; }
    // Here a query that loads all data is the default one: every query is its own listen query.
    public static QuerySpec queryForListening(QuerySpec query) { return query; }
    public void removeTags(QuerySpec query) { this.queryTags.remove(query); }
    public interface ListenProvider {
        void stopListening(QuerySpec query);
    }
}
