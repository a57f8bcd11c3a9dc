// Stand-in for Firebase's QuerySpec.
package query;
import core.Path;
public final class QuerySpec {
    public final Path path;
    public final boolean loadsAllData;
    public QuerySpec(Path path, boolean loadsAllData) { this.path = path; this.loadsAllData = loadsAllData; }
}
