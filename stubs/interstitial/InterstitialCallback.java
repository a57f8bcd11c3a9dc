// Stand-in for an ad SDK's interstitial load callback.
package interstitial;
public interface InterstitialCallback {
    void onAdLoaded(Object ad);
    void onAdFailedToLoad(String error);
}
