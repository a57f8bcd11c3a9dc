// Stand-in for an ads SDK flag.
package com.google.android.gms.internal.ads;
public final class zzbbp {
    public final Object defaultValue;
    public zzbbp(Object defaultValue) { this.defaultValue = defaultValue; }
}
