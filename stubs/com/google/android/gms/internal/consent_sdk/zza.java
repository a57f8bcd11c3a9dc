// Stand-in for the consent SDK's entry point.
package com.google.android.gms.internal.consent_sdk;
import android.content.Context;
import consent.ConsentInformation;
public final class zza {
    private static final zza INSTANCE = new zza();
    private final ConsentInformation information = new ConsentInformation();
    public static zza zza(Context context) { return INSTANCE; }
    public ConsentInformation zzb() { return this.information; }
}
