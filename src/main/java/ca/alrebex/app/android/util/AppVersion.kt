/*
 * Builds a version label joining a fixed app tag with the device's Android release string.
 */
package ca.alrebex.app.android.util

import android.os.Build

val appVersion: String = "AppRad-v1.4.0.20-Android-${Build.VERSION.RELEASE}"
