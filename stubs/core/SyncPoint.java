// Stand-in for Firebase's SyncPoint.
package core;
import java.util.ArrayList;
import java.util.List;
import query.QueryView;
public final class SyncPoint {
    private final QueryView[] views;
    public SyncPoint(QueryView... views) { this.views = views; }
    public QueryView getCompleteView() {
        for (QueryView v : this.views) if (v.query.loadsAllData) return v;
        return null;
    }
    public boolean hasCompleteView() { return getCompleteView() != null; }
    // The views of queries that do not load all data.
    public List<QueryView> getQueryViews() {
        ArrayList<QueryView> l = new ArrayList<>();
        for (QueryView v : this.views) if (!v.query.loadsAllData) l.add(v);
        return l;
    }
}
