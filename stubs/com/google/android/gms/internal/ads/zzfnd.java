// Stand-in for the ads SDK's timing listener.
package com.google.android.gms.internal.ads;
public interface zzfnd {
    void zza(int id, long startMillis);
    void zzb(int id, long startMillis, String detail);
}
