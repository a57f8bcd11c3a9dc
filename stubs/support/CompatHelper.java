// Stand-in for support-library helpers: a request builder, or the view for insets.
package support;
import android.view.View;
public final class CompatHelper {
    public final int kind;
    public final View view;
    public CompatHelper(int kind) {
        this.kind = kind;
        this.view = null;
    }
    public CompatHelper(View view) {
        this.kind = 0;
        this.view = view;
    }
}
