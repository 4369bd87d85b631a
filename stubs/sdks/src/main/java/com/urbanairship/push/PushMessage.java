// Stand-in for the Urban Airship SDK's PushMessage, which no registry here serves: only the members the app calls.
package com.urbanairship.push;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/**
 * One received push: its data as string pairs, read through Airship's keys.
 */
public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_SUMMARY = "com.urbanairship.summary";
    public static final String EXTRA_NOTIFICATION_TAG = "com.urbanairship.notification_tag";
    public static final String EXTRA_NOTIFICATION_CHANNEL = "com.urbanairship.notification_channel";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public String getAlert() {
        return data.get(EXTRA_ALERT);
    }

    public String getSummary() {
        return data.get(EXTRA_SUMMARY);
    }

    public String getNotificationTag() {
        return data.get(EXTRA_NOTIFICATION_TAG);
    }

    /** The channel the push names, else [defaultChannel]. */
    public String getNotificationChannel(String defaultChannel) {
        String channel = data.get(EXTRA_NOTIFICATION_CHANNEL);
        return channel == null ? defaultChannel : channel;
    }

    /** All of the push's data, each value as a string. */
    public Bundle getPushBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
