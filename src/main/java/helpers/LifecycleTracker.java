/*
 * Counts the activities that are started but not yet stopped, through one shared instance.
 * Counting begins only after start() switches tracking on; every other lifecycle callback does
 * nothing.
 */
package helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final LifecycleTracker INSTANCE = new LifecycleTracker();
    /**
     * Until start() sets this, starts and stops are ignored, so an activity started before
     * tracking began lowers the count below zero when it stops.
     */
    public boolean tracking;
    /**
     * Starts minus stops seen while tracking; two started activities with one stopped give 1.
     */
    public int started;

    public static LifecycleTracker getInstance() {
        return INSTANCE;
    }

    public void start() {
        this.tracking = true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.tracking) {
            this.started++;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.tracking) {
            this.started--;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
