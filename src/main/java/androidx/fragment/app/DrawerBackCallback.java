/*
 * Handles the back gesture for MainActivity. An open start drawer is closed and the back press
 * ends there. Only with the drawer shut does back go to Ads.startAppAd and finish the activity.
 */
package androidx.fragment.app;

import android.view.Gravity;

import appcompat.BaseActivity;

import com.zenrarix.javatodotnet.MainActivity;

import helpers.Ads;

public class DrawerBackCallback extends BaseActivity.BackCallback {
    public final MainActivity activity;

    public DrawerBackCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.activity.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.activity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            Ads.startAppAd.onBackPressed();
            this.activity.finish();
        }
    }
}
