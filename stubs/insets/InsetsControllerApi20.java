// Stand-in for AndroidX's insets controller before API 26.
package insets;
import android.view.View;
import android.view.Window;
import support.CompatHelper;
public class InsetsControllerApi20 extends InsetsController {
    private final View view;
    public InsetsControllerApi20(Window window, CompatHelper helper) { this.view = helper.view; }
    @Override
    public void hideSystemBars() { this.view.setSystemUiVisibility(this.view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); }
    /**
     * Leaves SYSTEM_UI_FLAG_IMMERSIVE set, unlike AndroidX, which clears it.
     */
    @Override
    public void showBarsBySwipe() { this.view.setSystemUiVisibility(this.view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); }
}
