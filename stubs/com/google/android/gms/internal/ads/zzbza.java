// Stand-in for the ads SDK's executors; zzf runs a task at once.
package com.google.android.gms.internal.ads;
public final class zzbza implements java.util.concurrent.Executor {
    public static final zzbza zzf = new zzbza();
    public void execute(Runnable task) { task.run(); }
}
