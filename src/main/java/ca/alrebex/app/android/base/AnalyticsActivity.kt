package ca.alrebex.app.android.base

import android.os.Bundle

import ca.alrebex.app.android.ActionType
import ca.alrebex.app.android.AuthFlow
import ca.alrebex.app.android.EventCategory
import ca.alrebex.app.android.service.analytics.StateCallback

import com.syvetro.fx.api.rad.errors.ApiError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A base activity extending [ErrorHandlingViewModel] that tracks its pages, its
 * actions and the API errors it encounters.
 */
abstract class AnalyticsActivity(private val trackOnCreate: Boolean = true)
    : ErrorHandlingViewModel(), CoroutineScope by MainScope() {

    /**
     * Service used to track analytics data.
     */
    lateinit var analyticsService: StateCallback

    /**
     * Tracks an API error that occurred.
     */
    override fun handleRadarApiError(error: ApiError, onAction: (() -> Unit)?) {
        // super runs first, so the base error handling has already happened by the time tracking
        // runs.
        super.handleRadarApiError(error, onAction)
        // Wraps the message in pipes. For example, a message "Timeout" gives "|message:Timeout|".
        val data = "|message:${error.message}|"
        trackAction(buildTrackingBundle(EventCategory.MESURER_MESSAGE, null, data))
    }

    /**
     * Creates a bundle for the given project, optional value and data, followed by
     * the page params.
     */
    protected fun buildTrackingBundle(projet: EventCategory, valeur: AuthFlow?, data: String?): Bundle {
        val bundle = Bundle().apply {
            putString(ActionType.PROJET.value, projet.value)
            putString(ActionType.DATA.value, data)
            // The value key is written only when valeur is non-null.
            valeur?.let { putString(ActionType.VALEUR.value, it.value) }
            val page = getPageParams()
            // Page params are merged last. Any key they share with PROJET, DATA or VALEUR
            // overwrites that entry.
            putAll(page)
        }
        return bundle
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        // Track the onCreate method of derived activities
        if (trackOnCreate) {
            // getPageParams is called here, so a subclass must be able to build it by the time
            // onCreate runs. Subclasses that can't should pass trackOnCreate = false and call
            // trackPage later.
            trackPage()
        }
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /**
     * Put tracking params in a bundle
     */
    abstract fun getPageParams(): Bundle

    /**
     * Tracks an action with the given params.
     */
    protected fun trackAction(args: Bundle) {
        // analyticsService is lateinit. Tracking before it is assigned throws
        // UninitializedPropertyAccessException.
        analyticsService.logEvent("trackAction", args)
    }

    /**
     * Tracks the current page with its page params.
     */
    protected fun trackPage() {
        analyticsService.logEvent("trackPage", getPageParams())
    }
}
