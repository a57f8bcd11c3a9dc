/*
 * Shows a banner in its frame once it loads and hides the frame when loading fails, logging either
 * outcome with the banner's index.
 */
package helpers;

import ads.AdListener;
import ads.BannerView;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrarix.javatodotnet.MainActivity;

public class BannerAdListener implements AdListener {
    public final FrameLayout frame;
    public final BannerView banner;
    public final int index;

    public BannerAdListener(MainActivity activity, FrameLayout frame, BannerView banner, int index) {
        this.frame = frame;
        this.banner = banner;
        this.index = index;
    }

    @Override
    public void onAdLoaded() {
        // Removing the frame's children first means a repeated load does not add the banner twice,
        // since addView throws for a view that already has a parent.
        this.frame.removeAllViews();
        this.frame.addView(this.banner);
        this.frame.setVisibility(View.VISIBLE);
        Log.d("BannerAd", "Banner " + this.index + " loaded.");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // GONE rather than INVISIBLE, so the empty frame takes no room in the layout.
        this.frame.setVisibility(View.GONE);
        Log.w("BannerAd", "Banner " + this.index + " failed to load: " + error);
    }
}
