// Stand-in for AndroidX WindowCompat.
package com.bumptech.glide;
import android.view.Window;
public final class c_2 {
    public static void n(Window window, boolean fits) { window.setDecorFitsSystemWindows(fits); }
}
