// Stand-in for Firebase Cloud Messaging.
package com.google.firebase.messaging;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import core.AppInstance;
import store.TokenStore;
public final class FirebaseMessaging {
    public static final TokenStore l = new TokenStore();
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Task<TokenStore> h_2 = Tasks.forResult(l);
    public static FirebaseMessaging getInstance(AppInstance app) { return INSTANCE; }
}
