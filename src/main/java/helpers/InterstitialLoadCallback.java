/*
 * Records the outcome of an interstitial load in Ads.interstitialAd: the loaded ad on success, and
 * null after logging the error on failure.
 */
package helpers;

import android.util.Log;

import interstitial.InterstitialCallback;

public class InterstitialLoadCallback implements InterstitialCallback {
    @Override
    public void onAdLoaded(Object ad) {
        Ads.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.w("InterstitialLoad", "Interstitial failed to load: " + error);
        Ads.interstitialAd = null;
    }
}
