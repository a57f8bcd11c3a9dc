// Stand-in for a value of the ads SDK.
package com.google.android.gms.internal.ads;
public final class zzapk {
}
