// Stand-in for the Urban Airship SDK's NotificationResult, which no registry here serves: only the members the app calls.
package com.urbanairship.push.notifications;

import android.app.Notification;

/**
 * What a NotificationProvider made: a notification to post, or none (cancel).
 */
public final class NotificationResult {

    private final Notification notification;

    private NotificationResult(Notification notification) {
        this.notification = notification;
    }

    public static NotificationResult notification(Notification notification) {
        return new NotificationResult(notification);
    }

    public static NotificationResult cancel() {
        return new NotificationResult(null);
    }

    /** Null when cancelled. */
    public Notification getNotification() {
        return notification;
    }
}
