// Stand-in for an ad SDK's banner listener.
package ads;
public interface AdListener {
    void onAdLoaded();
    void onAdFailedToLoad(String error);
}
