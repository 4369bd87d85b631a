// Stand-in for Firebase Crashlytics (the served Firebase AARs are not used here): only the members the app calls.
package com.google.firebase.crashlytics;


/**
 * Crash reporting switch. No report is collected or sent; the setting is only kept.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
