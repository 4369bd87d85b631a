// Stand-in for the Urban Airship SDK's NotificationProvider, which no registry here serves: only the members the app calls.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;
import com.urbanairship.push.PushMessage;

/**
 * Builds the notification for a received push, in three steps called in this order.
 */
public interface NotificationProvider {

    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);

    NotificationResult onCreateNotification(Context context, NotificationArguments arguments);

    /** Called after the notification was posted. */
    void onNotificationCreated(Context context, Notification notification,
                               NotificationArguments arguments);
}
