// Stand-in for AppCompat's saved-state provider, whose state is empty here.
package appcompat;
import android.app.Activity;
import android.os.Bundle;
public final class StateProvider {
    public StateProvider(Activity activity) {}
    public Bundle saveState() { return new Bundle(); }
}
