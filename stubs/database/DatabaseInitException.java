// Stand-in for Firebase's DatabaseException.
package database;
public final class DatabaseInitException extends RuntimeException {
    public DatabaseInitException(String message) { super(message); }
}
