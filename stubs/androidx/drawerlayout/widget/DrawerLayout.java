// Stand-in for AndroidX DrawerLayout: the child with the drawer's gravity shows while open.
package androidx.drawerlayout.widget;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START);
    }
    /**
     * Visibility flips at once, unlike AndroidX's sliding drawer, and gravity must match exactly,
     * with no START/LEFT resolving.
     */
    public void openDrawer(int gravity) { findDrawer(gravity).setVisibility(VISIBLE); }
    public void closeDrawer(int gravity) { findDrawer(gravity).setVisibility(GONE); }
    public boolean isDrawerOpen(int gravity) { return findDrawer(gravity).getVisibility() == VISIBLE; }
    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        throw new IllegalArgumentException("No drawer");
    }
}
