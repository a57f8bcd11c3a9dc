// Stand-in for Firebase's TreeVisitor.
package utilities;
import core.Path;
public interface TreeVisitor {
    Object dispatch(Path path, Object beginState, Object endState);
}
