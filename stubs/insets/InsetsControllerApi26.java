// Stand-in for AndroidX's insets controller from API 26.
package insets;
import android.view.Window;
import support.CompatHelper;
public final class InsetsControllerApi26 extends InsetsControllerApi20 {
    public InsetsControllerApi26(Window window, CompatHelper helper) { super(window, helper); }
}
