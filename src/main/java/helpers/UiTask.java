/*
 * Runnable that, for kind 0, starts the data loads behind the main screen and attaches the drawer
 * handler. Headings and social links come through QueryListener as maps of strings. The quiz
 * answers come through ValueListener unchanged because DataCallback kind 3 reads nested maps from
 * them.
 */
package helpers;

import com.zenrarix.javatodotnet.MainActivity;

import database.DatabaseRef;

public class UiTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public UiTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ((DatabaseRef) activity.refs.headings).addListener(new QueryListener(new DataCallback(activity, 1), 0));
                ((DatabaseRef) activity.refs.socialSources).addListener(new QueryListener(new DataCallback(activity, 2), 0));
                ((DatabaseRef) activity.refs.answerMap).addListener(new ValueListener(new DataCallback(activity, 3), 0));
                // Kind 6 sends drawer choices to ButtonClickListener.onNavigationItemSelected.
                activity.navigationView.setNavigationItemSelectedListener(new ButtonClickListener(activity, 6));
                break;
        }
    }
}
