// Stand-in for Firebase Cloud Messaging's RemoteMessage (the served Firebase AARs are not used here): only the members the app calls.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/**
 * A received FCM message: its data payload.
 */
public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    /** Every string value of [bundle] becomes a data pair. */
    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
