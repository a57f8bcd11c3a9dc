// Stand-in for Firebase's IndexedNode.
package snapshot;
import java.util.List;
public final class IndexedNode {
    public final Node node;
    public final Index index;
    public final List<NamedNode> indexed; // the children in index order once sorted, else null
    public IndexedNode(Node node, Index index) { this(node, index, null); }
    public IndexedNode(Node node, Index index, List<NamedNode> indexed) { this.node = node; this.index = index; this.indexed = indexed; }
    public IndexedNode updateChild(ChildKey key, Node child) { return new IndexedNode(this.node.updateChild(key, child), this.index); }
}
