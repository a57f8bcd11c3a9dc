// Stand-in for Firebase's Component marker.
package components;
public interface Component {
}
