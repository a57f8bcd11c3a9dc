// Stand-in for the StartApp ad SDK.
package com.startapp.sdk.adsbase;
import android.content.Context;
public final class StartAppSDK {
    /**
     * Does nothing here, while StartApp's init sets up its SDK.
     */
    public static void init(Context context, String id, boolean returnAds) {}
    public static void setTestAdsEnabled(boolean enabled) {}
}
