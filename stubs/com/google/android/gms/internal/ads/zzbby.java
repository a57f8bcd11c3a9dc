// Stand-in for the ads SDK's list of flags.
package com.google.android.gms.internal.ads;
public final class zzbby {
    public static final zzbbp zzlx = new zzbbp(false);
}
