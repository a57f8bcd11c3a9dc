// Stand-in for Play services' check for API 33, where receivers take an export flag.
package com.google.android.gms.internal.base;
import android.os.Build;
public final class zan {
    public static boolean zaa() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU; }
}
