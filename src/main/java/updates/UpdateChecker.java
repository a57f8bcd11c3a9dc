/*
 * Pairs an activity with a new UpdateManager, which UpdateSuccessListener casts and uses to start
 * the update flow.
 */
package updates;

import android.app.Activity;

public class UpdateChecker {
    public final Activity activity;
    public final Object manager;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
        this.manager = new UpdateManager();
    }
}
