package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import content.ContextHelper;

public final class zao extends ContextHelper {
    // Flag 2 marks the receiver as exported where the platform expects an export flag.
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (zan.zaa()) {
            return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
