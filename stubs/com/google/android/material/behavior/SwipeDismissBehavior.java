// Stand-in for Material's SwipeDismissBehavior.
package com.google.android.material.behavior;
import android.view.View;
public class SwipeDismissBehavior<V extends View> {
    public int swipeDirection; // 0 start to end, 1 end to start, 2 either
    public OnDismissListener listener;
    public boolean canSwipeDismissView(View view) { return true; }
    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
