// Stand-in for Firebase's View of one query.
package query;
public final class QueryView {
    public final QuerySpec query;
    public QueryView(QuerySpec query) { this.query = query; }
}
