// Stand-in for Firebase's ValueEventListener.
package database;
public interface ValueEventListener {
    void onDataChange(Object value);
}
