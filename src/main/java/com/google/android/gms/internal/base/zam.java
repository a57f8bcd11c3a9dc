/*
 * Subclass of SizedCache whose only constructor passes 10 to the base constructor.
 */
package com.google.android.gms.internal.base;

import cache.SizedCache;

public final class zam extends SizedCache {
    public zam() {
        super(10);
    }
}
