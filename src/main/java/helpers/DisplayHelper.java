/*
 * Keeps an activity and a context together; it holds the two references and does nothing else.
 */
package helpers;

import android.app.Activity;
import android.content.Context;

public class DisplayHelper {
    public final Activity activity;
    public final Context context;

    public DisplayHelper(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
