// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the served Firebase AARs are not used here): only the members the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's messaging service: subclasses receive messages and new tokens. Nothing
 * delivers them here, as there is no FCM connection.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
