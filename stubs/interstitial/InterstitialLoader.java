// Stand-in for an ad SDK's interstitial loader: no ad is served, so each load reports no fill.
package interstitial;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import ads.RequestData;
public final class InterstitialLoader implements Runnable {
    private final InterstitialCallback callback;
    private InterstitialLoader(InterstitialCallback callback) { this.callback = callback; }
    public static void load(Context context, String adUnitId, RequestData request, InterstitialCallback callback) {
        new Handler(Looper.getMainLooper()).post(new InterstitialLoader(callback));
    }
    @Override
    public void run() { this.callback.onAdFailedToLoad("no fill"); }
}
