// Stand-in for Material's swipe-dismiss action: dismisses a view.
package actions;
import android.view.View;
public interface ViewAction {
    boolean dismissView(View view);
}
