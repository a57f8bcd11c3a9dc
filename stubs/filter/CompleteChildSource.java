// Stand-in for Firebase's CompleteChildSource.
package filter;
public interface CompleteChildSource {
}
