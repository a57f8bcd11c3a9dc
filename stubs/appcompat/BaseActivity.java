// Stand-in for AndroidX AppCompatActivity.
package appcompat;
import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import state.StateRegistry;
public class BaseActivity extends Activity implements LifecycleOwner {
    public final SavedStateController savedStateController = new SavedStateController();
    private final BackDispatcher backDispatcher = new BackDispatcher();
    public static final class SavedStateController {
        public Object registry = new StateRegistry();
    }
    public abstract static class BackCallback {
        public boolean enabled = true;
        public abstract void handleOnBackPressed();
    }
    public static final class BackDispatcher {
        final ArrayList<BackCallback> callbacks = new ArrayList<>();
        /**
         * The owner is ignored: the callback is added at once and never removed, while AndroidX
         * ties it to the owner's lifecycle.
         */
        public void addCallback(LifecycleOwner owner, BackCallback callback) { this.callbacks.add(callback); }
    }
    // The stand-in's context listeners have nothing to set up, so none is kept.
    public final void addContextListener(ContextReadyListener listener) {}
    public final BackDispatcher getBackDispatcher() { return this.backDispatcher; }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((StateRegistry) this.savedStateController.registry).save(outState);
    }
    // The last enabled callback takes back; with none the activity handles it as usual.
    @Override
    public void onBackPressed() {
        for (int i = this.backDispatcher.callbacks.size() - 1; i >= 0; i--) {
            if (this.backDispatcher.callbacks.get(i).enabled) {
                this.backDispatcher.callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }
}
