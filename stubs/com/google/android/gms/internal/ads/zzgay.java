// Stand-in for the ads SDK's future callback.
package com.google.android.gms.internal.ads;
public interface zzgay<V> {
    void zzb(V result);
    void zza(Throwable error);
}
