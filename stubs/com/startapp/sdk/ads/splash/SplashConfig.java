// Stand-in for StartApp's splash settings.
package com.startapp.sdk.ads.splash;
public final class SplashConfig {
    public int customScreen;
    public MinSplashTime minSplashTime;
    public enum Theme { USER_DEFINED }
    public enum Orientation { PORTRAIT }
    public enum MinSplashTime {
        LONG(5000);
        public final long millis;
        MinSplashTime(long millis) { this.millis = millis; }
    }
    /**
     * Theme and orientation are dropped here; StartApp's SplashConfig keeps both.
     */
    public SplashConfig setTheme(Theme theme) { return this; }
    public SplashConfig setOrientation(Orientation orientation) { return this; }
    public SplashConfig setCustomScreen(int layout) { this.customScreen = layout; return this; }
    public SplashConfig setMinSplashTime(MinSplashTime time) { this.minSplashTime = time; return this; }
}
