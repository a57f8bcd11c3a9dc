// Stand-in for the ads SDK's listener of a zzapk.
package com.google.android.gms.internal.ads;
public interface zzapf {
    void zza(zzapk value);
}
