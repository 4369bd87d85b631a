/*
 * Declares analytics hooks for logging named events and refreshing user properties.
 */
package ca.alrebex.app.android.service.analytics

import android.os.Bundle

interface StateCallback {
    fun logEvent(event: String, bundle: Bundle)
    fun updateUserProperties()
}
