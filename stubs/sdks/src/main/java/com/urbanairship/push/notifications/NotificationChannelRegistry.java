// Stand-in for the Urban Airship SDK's NotificationChannelRegistry, which no registry here serves: only the members the app calls.
package com.urbanairship.push.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Registers channels with the system (API 26 and later; earlier versions have no channels).
 */
public class NotificationChannelRegistry {

    private final Context context;

    public NotificationChannelRegistry(Context context) {
        this.context = context;
    }

    public void createNotificationChannel(NotificationChannelCompat channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel.toNotificationChannel());
        }
    }
}
