// Stand-in for the ads SDK's reporter: records timings as "id:millis:detail".
package ads;
import java.util.ArrayList;
public final class Reporter {
    public final TimingRecorder timingRecorder = new TimingRecorder();
    public static final class TimingRecorder {
        public final ArrayList<String> records = new ArrayList<>();
        public void zzd(int id, long millis) { this.records.add(id + ":" + millis + ":null"); }
        public void zze(int id, long millis, String detail) { this.records.add(id + ":" + millis + ":" + detail); }
    }
}
