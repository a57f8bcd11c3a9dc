// Stand-in for Firebase Authentication.
package com.google.firebase.auth;
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /**
     * Needs no FirebaseApp, unlike Firebase's, which throws without one.
     */
    public static FirebaseAuth getInstance() { return INSTANCE; }
}
