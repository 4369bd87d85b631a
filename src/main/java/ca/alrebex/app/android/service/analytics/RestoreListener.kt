/*
 * Declares one call that hands page-action arguments to tracking.
 */
package ca.alrebex.app.android.service.analytics

import android.os.Bundle

interface RestoreListener {
    fun trackPageAction(args: Bundle)
}
