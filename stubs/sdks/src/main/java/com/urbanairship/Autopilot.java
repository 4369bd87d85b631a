// Stand-in for the Urban Airship SDK's Autopilot, which no registry here serves: only the members the app calls.
package com.urbanairship;

import android.content.Context;

/**
 * Base for the app's take-off setup: subclasses do their work in [onAirshipReady].
 */
public abstract class Autopilot implements UAirship.OnReadyCallback {

    @Override
    public void onAirshipReady(UAirship airship) {
    }

    /** Null means default options. */
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
