// Stand-in for a view task (kind 2, the only one used: shows the soft keyboard).
package tasks;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
public final class ViewTask implements Runnable {
    private final View view;
    public ViewTask(View view, int kind) { this.view = view; }
    public void run() { ((InputMethodManager) this.view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(this.view, 0); }
}
