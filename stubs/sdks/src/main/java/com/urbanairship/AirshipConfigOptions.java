// Stand-in for the Urban Airship SDK's AirshipConfigOptions, which no registry here serves: the app only passes it on.
package com.urbanairship;

/**
 * Take-off options. The app passes them through without setting or reading any, so there is
 * nothing in them.
 */
public final class AirshipConfigOptions {
}
