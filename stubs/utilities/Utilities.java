// Stand-in for Firebase's Utilities.
package utilities;
public final class Utilities {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
