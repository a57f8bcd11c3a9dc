// Stand-in for the ads SDK's overlay event listener.
package com.google.android.gms.internal.ads;
public interface zzfrv {
    void zza(zzfru event);
}
