// Stand-in for Google Tag Manager's runtime, which no registry here serves: runs the app's container on Firebase Analytics events.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the container under assets/containers/ (a plain JSON form written for this stand-in):
 * "variables" maps a name to {"class": a CustomVariableProvider, "parameters": {...}}, and "tags"
 * lists {"class": a CustomTagProvider, "events": [event names], "parameters": {...}}. For each tag
 * whose events hold a logged event's name, it creates the class by its name and calls execute with
 * the tag's parameters, in which {{name}} stands for the variable of that name, else the event's
 * parameter of that name, else "undefined".
 */
public final class TagManager {

    private static final String TAG = "TagManager";
    private static final Pattern REFERENCE = Pattern.compile("\\{\\{([^}]+)\\}\\}");
    private static TagManager instance;

    private final Context context;
    private final JSONObject container;

    private TagManager(Context context) {
        this.context = context;
        JSONObject loaded = new JSONObject();
        try {
            for (String file : context.getAssets().list("containers")) {
                try (InputStream in = context.getAssets().open("containers/" + file)) {
                    loaded = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "container not loaded", e);
        }
        container = loaded;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Fires the container's tags for a logged event. */
    public void onEvent(String name, Bundle params) {
        JSONArray tags = container.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            JSONObject tag = tags.optJSONObject(i);
            if (!fires(tag.optJSONArray("events"), name)) {
                continue;
            }
            try {
                CustomTagProvider provider = (CustomTagProvider) create(tag.getString("class"));
                provider.execute(fill(tag.optJSONObject("parameters"), params));
            } catch (Exception e) {
                Log.e(TAG, "tag " + tag.optString("class") + " failed on " + name, e);
            }
        }
    }

    private static boolean fires(JSONArray events, String name) {
        for (int i = 0; events != null && i < events.length(); i++) {
            if (name.equals(events.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private Object create(String className) throws Exception {
        return Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
    }

    private Map<String, Object> fill(JSONObject parameters, Bundle params) throws Exception {
        Map<String, Object> filled = new HashMap<>();
        for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            filled.put(key, render(parameters.getString(key), params));
        }
        return filled;
    }

    private String render(String template, Bundle params) throws Exception {
        Matcher m = REFERENCE.matcher(template);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String name = m.group(1);
            JSONObject variables = container.optJSONObject("variables");
            JSONObject variable = variables == null ? null : variables.optJSONObject(name);
            Object value = params == null ? null : params.get(name);
            if (variable != null) {
                value = ((CustomVariableProvider) create(variable.getString("class"))).getValue(fill(variable.optJSONObject("parameters"), params));
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? "undefined" : String.valueOf(value)));
        }
        m.appendTail(out);
        return out.toString();
    }
}
