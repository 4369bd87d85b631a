// Stand-in for the Urban Airship SDK's NotificationChannelCompat, which no registry here serves: only the members the app calls.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.net.Uri;

/**
 * A notification channel's settings, turned into a system NotificationChannel when registered.
 */
public class NotificationChannelCompat {

    private final String id;
    private final CharSequence name;
    private final int importance;
    private String description;
    private Uri sound;
    private boolean lights;
    private int lightColor;
    private boolean vibration;

    public NotificationChannelCompat(String id, CharSequence name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void enableLights(boolean lights) {
        this.lights = lights;
    }

    public void setLightColor(int argb) {
        this.lightColor = argb;
    }

    public void enableVibration(boolean vibration) {
        this.vibration = vibration;
    }

    /** Needs API 26. */
    public NotificationChannel toNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        channel.enableLights(lights);
        channel.setLightColor(lightColor);
        channel.enableVibration(vibration);
        return channel;
    }
}
