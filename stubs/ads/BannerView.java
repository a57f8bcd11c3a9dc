// Stand-in for an ad SDK's banner view: no ad is served, so each load reports no fill.
package ads;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
public final class BannerView extends View implements Runnable {
    private AdListener listener;
    public BannerView(Context context) { super(context); }
    public void setAdSize(BannerSize adSize) {}
    public void setAdUnitId(String adUnitId) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public void load(RequestData request) { new Handler(Looper.getMainLooper()).post(this); }
    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad("no fill");
        }
    }
}
