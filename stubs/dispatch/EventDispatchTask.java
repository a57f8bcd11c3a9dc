// Stand-in for the ads SDK's event dispatch: logs the event.
package dispatch;
import java.util.Map;
public final class EventDispatchTask implements Runnable {
    private final String event;
    private final Map<String, String> params;
    public EventDispatchTask(overlay.OverlayManager manager, String event, Map<String, String> params, int kind, boolean flag) { this.event = event; this.params = params; }
    public void run() { android.util.Log.d("EventDispatchTask", this.event + " " + this.params); }
}
