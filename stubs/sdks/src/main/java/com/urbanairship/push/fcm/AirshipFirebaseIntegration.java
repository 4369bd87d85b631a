// Stand-in for the Urban Airship SDK's FCM integration, which no registry here serves: only the members the app calls.
package com.urbanairship.push.fcm;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;
import com.urbanairship.push.notifications.NotificationResult;

/**
 * Hands FCM messages to Airship: the installed NotificationProvider builds the notification,
 * which is then posted under the tag and id it chose.
 */
public final class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    /**
     * Runs on the calling thread. Nothing is shown before take-off, without a provider, or while
     * the user is not opted in.
     */
    public static void processMessageSync(Context context, RemoteMessage message) {
        if (!UAirship.isFlying()) {
            return;
        }
        PushManager pushManager = UAirship.shared().getPushManager();
        NotificationProvider provider = pushManager.getNotificationProvider();
        if (provider == null || !pushManager.isOptIn()) {
            return;
        }
        PushMessage push = new PushMessage(message.getData());
        NotificationArguments arguments = provider.onCreateNotificationArguments(context, push);
        NotificationResult result = provider.onCreateNotification(context, arguments);
        Notification notification = result.getNotification();
        if (notification == null) {
            return;
        }
        NotificationManagerCompat.from(context)
                .notify(arguments.getNotificationTag(), arguments.getNotificationId(), notification);
        provider.onNotificationCreated(context, notification, arguments);
    }

    /** There is no push server to register the new token with, so nothing is done. */
    public static void processNewToken(Context context) {
    }
}
