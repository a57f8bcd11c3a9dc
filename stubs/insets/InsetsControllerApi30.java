// Stand-in for AndroidX's insets controller from API 30.
package insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import support.CompatHelper;
public final class InsetsControllerApi30 extends InsetsController {
    public Window window;
    private final WindowInsetsController controller;
    public InsetsControllerApi30(WindowInsetsController controller, CompatHelper helper) { this.controller = controller; }
    @Override
    public void hideSystemBars() { this.controller.hide(WindowInsets.Type.systemBars()); }
    @Override
    public void showBarsBySwipe() { this.controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE); }
}
