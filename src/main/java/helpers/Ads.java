/*
 * Static holders for ad objects shared across the app, read and written by the listeners in this
 * package; initialize only forwards the context to AdsSettings.initialize.
 */
package helpers;

import adsconfig.AdsSettings;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

import consent.ConsentInformation;

public class Ads {
    public static StartAppAd startAppAd;
    public static ConsentInformation consentInformation;
    public static Object interstitialAd;

    public static void initialize(Context context) {
        AdsSettings.initialize(context);
    }
}
