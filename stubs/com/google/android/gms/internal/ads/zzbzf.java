// Stand-in for the ads SDK's settable future.
package com.google.android.gms.internal.ads;
public final class zzbzf {
    public Object value;
    public void zzd(Object value) { this.value = value; }
}
