// Stand-in for the Urban Airship SDK's PushManager, which no registry here serves: only the members the app calls.
package com.urbanairship.push;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.urbanairship.push.notifications.NotificationChannelRegistry;
import com.urbanairship.push.notifications.NotificationProvider;

/**
 * Push settings, kept in memory: push starts enabled and user notifications disabled until the
 * app enables them.
 */
public class PushManager {

    private final Context context;
    private final NotificationChannelRegistry channelRegistry;
    private volatile boolean pushEnabled = true;
    private volatile boolean userNotificationsEnabled = false;
    private volatile NotificationProvider notificationProvider;

    public PushManager(Context context) {
        this.context = context.getApplicationContext();
        this.channelRegistry = new NotificationChannelRegistry(this.context);
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setNotificationProvider(NotificationProvider provider) {
        notificationProvider = provider;
    }

    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public NotificationChannelRegistry getNotificationChannelRegistry() {
        return channelRegistry;
    }

    /** Notifications are shown only when push, user notifications and the system all allow them. */
    public boolean isOptIn() {
        return pushEnabled && userNotificationsEnabled
                && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
