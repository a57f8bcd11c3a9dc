// Stand-in for Firebase's Node: a leaf value or sorted children, with a priority.
package snapshot;
import core.Path;
import java.util.*;
public final class Node implements Iterable<NamedNode> {
    public static final Node EMPTY = new Node(null, null);
    public final Object value;
    public final TreeMap<ChildKey, Node> children;
    public final Node priority;
    // A leaf for a value, else the empty node; children are added with updateChild.
    public Node(Object value, Node priority) { this(value, new TreeMap<ChildKey, Node>(), priority); }
    private Node(Object value, TreeMap<ChildKey, Node> children, Node priority) { this.value = value; this.children = children; this.priority = priority; }
    public boolean isLeafNode() { return this.value != null; }
    public boolean isEmpty() { return this.value == null && this.children.isEmpty(); }
    public Node getImmediateChild(ChildKey key) {
        Node c = this.children.get(key);
        return c != null ? c : EMPTY;
    }
    public Node getChild(Path path) {
        Node n = this;
        for (ChildKey k : path.keys) n = n.getImmediateChild(k);
        return n;
    }
    public boolean hasChild(ChildKey key) { return !getImmediateChild(key).isEmpty(); }
    // The empty node keeps no priority.
    public Node updatePriority(Node priority) { return isEmpty() ? this : new Node(this.value, this.children, priority); }
    // A leaf given a child gets children; a node losing its last child is empty.
    public Node updateChild(ChildKey key, Node child) {
        // The key .priority is an ordinary child here, while Firebase sets the priority instead.
        if (isLeafNode() && child.isEmpty()) return this;
        TreeMap<ChildKey, Node> c = new TreeMap<>(this.children);
        if (child.isEmpty()) c.remove(key);
        else c.put(key, child);
        return c.isEmpty() ? EMPTY : new Node(null, c, this.priority);
    }
    public Iterator<NamedNode> iterator() {
        ArrayList<NamedNode> l = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> e : this.children.entrySet()) l.add(new NamedNode(e.getKey(), e.getValue()));
        return l.iterator();
    }
    public boolean equals(Object o) {
        if (!(o instanceof Node)) return false;
        Node n = (Node) o;
        return Objects.equals(this.value, n.value) && this.children.equals(n.children) && Objects.equals(this.priority, n.priority);
    }
    public int hashCode() { return Objects.hash(this.value, this.children, this.priority); }
}
