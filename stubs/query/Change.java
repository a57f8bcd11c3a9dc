// Stand-in for Firebase's Change: a child event (1 removed, 2 added, 4 changed).
package query;
import snapshot.ChildKey;
import snapshot.IndexedNode;
public final class Change {
    public final int kind;
    public final IndexedNode indexedNode;
    public final ChildKey childKey;
    public final IndexedNode oldIndexedNode;
    public Change(int kind, IndexedNode indexedNode, ChildKey childKey, IndexedNode oldIndexedNode) {
        this.kind = kind;
        this.indexedNode = indexedNode;
        this.childKey = childKey;
        this.oldIndexedNode = oldIndexedNode;
    }
}
