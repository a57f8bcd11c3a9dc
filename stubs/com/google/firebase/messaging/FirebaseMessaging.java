// Stand-in for Firebase Cloud Messaging.
package com.google.firebase.messaging;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import core.AppInstance;
import store.TokenStore;
public final class FirebaseMessaging {
    public static final TokenStore store = new TokenStore();
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Task<TokenStore> storeTask = Tasks.forResult(store);
    /**
     * Ignores the app; Firebase gives each app its own instance.
     */
    public static FirebaseMessaging getInstance(AppInstance app) { return INSTANCE; }
}
