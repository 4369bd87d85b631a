// Stand-in for Firebase's FirebaseApp (the served Firebase AARs are not used here): only the members the app calls.
package com.google.firebase;

import android.content.Context;

/**
 * The default Firebase app. It holds no options, as nothing here reaches Firebase's servers.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /** Creates the default app on the first call and returns it on every call. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
