// Stand-in for Firebase's NodeFilter.
package filter;
import core.Path;
import snapshot.*;
public interface NodeFilter {
    IndexedNode updateChild(IndexedNode snap, ChildKey key, Node newChild, Path affectedPath, CompleteChildSource source, ChildChangeAccumulator accumulator);
    IndexedNode updateFullNode(IndexedNode oldSnap, IndexedNode newSnap, ChildChangeAccumulator accumulator);
    IndexedNode removeChild(IndexedNode snap, Node newPriority);
    NodeFilter getIndexedFilter();
    Index getIndex();
    boolean isEnabled();
}
