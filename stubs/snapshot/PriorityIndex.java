// Stand-in for Firebase's PriorityIndex.
package snapshot;
public final class PriorityIndex extends Index {
    public static final PriorityIndex INSTANCE = new PriorityIndex();
}
