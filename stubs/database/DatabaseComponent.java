// Stand-in for Firebase's database component: one Database per repo.
package database;
import java.util.HashMap;
public final class DatabaseComponent {
    private final HashMap<Object, Database> databases = new HashMap<>();
    public synchronized Database get(Object repoInfo) {
        Database database = this.databases.get(repoInfo);
        if (database == null) {
            database = new Database();
            this.databases.put(repoInfo, database);
        }
        return database;
    }
}
