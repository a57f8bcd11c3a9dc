// Stand-in for AndroidX's Fragment.
package androidx.fragment.app;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
public class Fragment implements LifecycleOwner {
    public final String mWho = java.util.UUID.randomUUID().toString();
    public View mView;
    public View requireView() {
        if (this.mView == null) throw new IllegalStateException(this + " has no view");
        return this.mView;
    }
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) { }
}
