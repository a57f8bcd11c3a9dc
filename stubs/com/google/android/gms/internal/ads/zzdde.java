// Stand-in for the ads SDK's ad load listener.
package com.google.android.gms.internal.ads;
public final class zzdde {
    public adload.LoadedAd ad;
    public String error;
    public void zza(adload.LoadedAd ad) { this.ad = ad; }
    public void zzb(String error) { this.error = error; }
}
