/*
 * Returns a scroll view to its top when run with kind 11; any other kind does nothing. The
 * activity argument is not kept.
 */
package tasks;

import android.widget.ScrollView;

import com.zenrarix.javatodotnet.MainActivity;

public class ScrollHandler implements Runnable {
    public final ScrollView scrollView;
    public final int kind;

    public ScrollHandler(MainActivity activity, ScrollView scrollView, int kind) {
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
                // Scrolling to (0, 0) shows the start of the content.
                this.scrollView.scrollTo(0, 0);
                break;
        }
    }
}
