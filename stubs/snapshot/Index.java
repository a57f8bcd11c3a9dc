// Stand-in for Firebase's Index.
package snapshot;
public abstract class Index {
}
