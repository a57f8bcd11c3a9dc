// Stand-in for Firebase's ChildKey.
package snapshot;
public final class ChildKey implements Comparable<ChildKey> {
    public final String name;
    public ChildKey(String name) { this.name = name; }
    /**
     * Integer keys sort as text, unlike Firebase.
     */
    public int compareTo(ChildKey o) { return this.name.compareTo(o.name); }
    public boolean equals(Object o) { return o instanceof ChildKey && ((ChildKey) o).name.equals(this.name); }
    public int hashCode() { return this.name.hashCode(); }
}
