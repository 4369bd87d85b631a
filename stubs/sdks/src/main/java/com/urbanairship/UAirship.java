// Stand-in for the Urban Airship SDK, which no registry here serves: only the members the app calls.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

/**
 * The Airship instance: it exists once [takeOff] has run. Nothing here talks to a server; the push
 * settings and the named user are kept in memory.
 */
public class UAirship {

    /** Told once the instance is ready (Autopilot implements it). */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static volatile UAirship sharedAirship;
    private static volatile Application application;

    private final PushManager pushManager;
    private final NamedUser namedUser = new NamedUser();

    private UAirship(Context context) {
        pushManager = new PushManager(context);
    }

    /**
     * Creates the instance and tells [readyCallback] before returning. The options are not read.
     * A later call starts over with a new instance, as a new process would.
     */
    public static void takeOff(Application app, AirshipConfigOptions options,
                               OnReadyCallback readyCallback) {
        application = app;
        UAirship airship = new UAirship(app);
        sharedAirship = airship;
        if (readyCallback != null) {
            readyCallback.onAirshipReady(airship);
        }
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    /** @throws IllegalStateException before [takeOff]. */
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    /** @throws IllegalStateException before [takeOff]. */
    public static Context getApplicationContext() {
        if (application == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return application.getApplicationContext();
    }

    public static String getPackageName() {
        return getApplicationContext().getPackageName();
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }
}
