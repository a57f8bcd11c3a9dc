// Stand-in for StartApp's ads: no ad is served; the splash shows the app's own screen.
package com.startapp.sdk.adsbase;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.ads.splash.SplashConfig;
public final class StartAppAd implements Runnable {
    private Dialog splash;
    public StartAppAd(Context context) {}
    // No exit ad is ever served.
    public void onBackPressed() {}
    // The splash belongs to a fresh start only, not to a recreated activity.
    public static void showSplash(Activity activity, Bundle savedState, SplashConfig config) {
        if (savedState != null) {
            return;
        }
        StartAppAd ad = new StartAppAd(activity);
        ad.splash = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        ad.splash.setContentView(config.customScreen);
        ad.splash.show();
        new Handler(Looper.getMainLooper()).postDelayed(ad, config.minSplashTime.millis);
    }
    @Override
    public void run() { this.splash.dismiss(); }
}
