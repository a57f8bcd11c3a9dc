// Stand-in for AppCompat's context listener: no AppCompat delegate is needed here.
package appcompat;
import android.app.Activity;
public final class ContextReadyListener {
    public ContextReadyListener(Activity activity) {}
}
