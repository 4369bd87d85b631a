package ca.alrebex.app.android.service

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ca.alrebex.app.android.R
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger

class BusyIndicatorService(
    private val topActivityService: ActivityTracker,
    private val logger: Logger,
    private val resourceService: ResourcesService
) {

    /**
     * Each show adds an entry, even a duplicate, and each hide removes only one matching entry.
     */
    private val visibleIndicatorIds: MutableList<Int> = mutableListOf()

    private val refreshLayoutsById = hashMapOf<String, SwipeRefreshLayout>()

    private fun getTopActivity(): Activity? = topActivityService.currentActivity

    /**
     * An id of zero or less falls back to the activity's content view. The result is null when no
     * activity is tracked.
     */
    private fun findRootGroup(@IdRes rootViewId: Int): ViewGroup? {
        return if (rootViewId > 0) {
            getTopActivity()?.findViewById(rootViewId)
        } else {
            getTopActivity()?.findViewById(android.R.id.content)
        }
    }

    private fun findIndicatorContainer(root: ViewGroup?): View? {
        return root?.findViewById(R.id.busy_indicator_container)
    }

    /**
     * Because rootView is passed as the parent, the layout is attached to it, and the container is
     * then looked up inside it.
     */
    private fun inflateIndicator(rootView: ViewGroup?): View? {
        val inflater = getTopActivity()?.layoutInflater

        return inflater?.inflate(
            R.layout.layout_rad_busy_indicator,
            rootView
        )?.findViewById(R.id.busy_indicator_container)
    }

    private fun View.setMessage(@StringRes resId: Int) {
        val messageView = findViewById<TextView>(R.id.busy_indicator_message)
        // A resource id of zero or less hides the message view instead of leaving stale text.
        if (resId > 0) {
            val message = resourceService.getString(resId)
            messageView?.text = message
            messageView?.visibility = View.VISIBLE
        } else {
            messageView?.visibility = View.GONE
        }
    }

    /**
     * An empty listener makes the indicator consume taps, so views beneath it get none.
     */
    private fun bindClickListener(indicator: View) {
        indicator.setOnClickListener {
            // Intercept click
        }
    }

    private fun findOrInflateIndicator(@IdRes rootViewId: Int): View? {
        val rootView = findRootGroup(rootViewId)
        // An existing container is reused, so repeated calls do not stack several indicators.
        return findIndicatorContainer(rootView) ?: inflateIndicator(rootView)
    }

    /**
     * Hide the current busy indicator.
     *
     * @param indicatorId An identifier for a specific location for
     * the indicator. If zero or less, the indicator will be hidden from whatever
     * screen is currently shown.
     */
    fun hide(@IdRes indicatorId: Int) {
        val rootView = findRootGroup(indicatorId)
        // With no root view, only the bookkeeping below changes.
        val indicator = if (rootView == null) null else findIndicatorContainer(rootView)
        visibleIndicatorIds.remove(indicatorId)
        indicator?.visibility = View.GONE
    }

    /**
     * Stop the SwipeRefreshLayout if it is refreshing, or hide the current
     * busy indicator.
     */
    fun hideOrStopRefresh(uniqueId: String, @IdRes indicatorId: Int) {
        val swipeRefreshLayout = refreshLayoutsById[uniqueId]
        // While a pull-to-refresh spinner runs, only the spinner is stopped and the overlay is
        // left as is.
        if (swipeRefreshLayout?.isRefreshing == true) {
            swipeRefreshLayout.isRefreshing = false
        } else {
            hide(indicatorId)
        }
    }

    /**
     * Show a busy indicator overlay.
     *
     * @param messageResId String resource to display in the indicator. Can be zero to hide the message.
     * @param indicatorId Container for the indicator. If no container is provided, the current activity will be used.
     * @param interactable Whether or not an indicator should intercept touch / click events.
     */
    fun show(@StringRes messageResId: Int, @IdRes indicatorId: Int, interactable: Boolean) {
        val indicator = findOrInflateIndicator(indicatorId)

        if (indicator == null) {
            // Nothing is recorded when no indicator could be found or inflated.
            logger.log(LogLevel.ERROR, TAG, "Unable to inflate busy indicator with id : $indicatorId")
            return
        }

        indicator.visibility = View.VISIBLE

        if (interactable) {
            bindClickListener(indicator)
        } else {
            indicator.setOnClickListener(null)
            indicator.isClickable = false
        }

        indicator.setMessage(messageResId)

        visibleIndicatorIds.add(indicatorId)
    }

    fun showUnlessRefreshing(
        uniqueId: String,
        @StringRes messageResId: Int,
        @IdRes indicatorId: Int,
        interactable: Boolean
    ) {
        // An empty uniqueId skips the refresh check and always shows the overlay.
        if (uniqueId.isNotEmpty()) {
            val layout = refreshLayoutsById[uniqueId]
            if (layout?.isRefreshing == true) {
                return
            }
        }
        show(messageResId, indicatorId, interactable)
    }

    companion object {
        private val TAG = LogTags.joinTags("Service", BusyIndicatorService::class.java.simpleName)
    }
}
