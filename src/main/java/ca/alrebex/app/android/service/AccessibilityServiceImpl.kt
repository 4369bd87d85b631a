/*
 * Acts on views in the current top activity, found through the activity tracker. It sets their
 * accessibility importance or sends a focus event to a view or to its last child, and logs an
 * error when the target is missing. It also keeps keyed callbacks for accessibility on/off
 * changes, which share one system listener. That listener is added on the first add and removed
 * once the map is empty.
 */
package ca.alrebex.app.android.service

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.ui.util.runOnNextLayout
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import java.util.concurrent.ConcurrentHashMap

class AccessibilityServiceImpl(
    private val topActivityService: ActivityTracker,
    private val logger: Logger
) : PageView {

    private val tag = LogTags.joinTags("Service", javaClass.simpleName)

    /**
     * One callback per key, so adding with a key already present replaces the old one.
     * ConcurrentHashMap lets callbacks be added or removed while talkbackListener iterates.
     */
    private val stateListeners = ConcurrentHashMap<String, (Boolean) -> Unit>()
    private var isListening = false
    /**
     * The manager the listener was added to, kept so stopListening removes it from that same
     * instance even after the current activity changes.
     */
    private var listeningManager: AccessibilityManager? = null
    /**
     * Passes each system state change to every stored callback, in map iteration order, which is
     * not fixed.
     */
    private val talkbackListener = AccessibilityManager.AccessibilityStateChangeListener { enabled ->
        stateListeners.forEach { (_, action) ->
            action.invoke(enabled)
        }
    }

    /**
     * The last child is at index childCount - 1. With no children that is -1, getChildAt gives
     * null and nothing happens, with no log. The error is logged only when there is no current
     * activity or no view with that id.
     */
    override fun setLastChildImportantForAccessibility(viewId: Int, mode: Int) {
        topActivityService.currentActivity
            ?.findViewById<ViewGroup>(viewId)?.let { view ->
                view.getChildAt(view.childCount - 1)?.importantForAccessibility = mode
            } ?: run {
            logger.log(LogLevel.ERROR, TAG, "Could not find view with id $viewId")
        }
    }

    override fun focusOnView(viewId: Int) {
        topActivityService.currentActivity
            ?.findViewById<View>(viewId)?.let { view ->
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                logger.log(LogLevel.ERROR, TAG, "Sending a11y event")
            } ?: run {
            logger.log(LogLevel.ERROR, TAG, "Could not find view with id $viewId")
        }
    }

    override fun addAccessibilityStateListener(uniqueKey: String, onStateChanged: (Boolean) -> Unit) {
        stateListeners[uniqueKey] = onStateChanged
        if (stateListeners.isNotEmpty() && !isListening) {
            startListening()
        }
    }

    override fun removeAccessibilityStateListener(uniqueKey: String
    ) {
        // Removing an unknown key does nothing. When the last callback goes, the system listener
        // is removed.
        stateListeners.remove(uniqueKey)
        if (stateListeners.isEmpty()) {
            stopListening()
        }
    }

    /**
     * True only if accessibility is enabled and at least one enabled service gives spoken
     * feedback. Accessibility enabled with only non-spoken services gives false, and so does a
     * missing activity or manager.
     */
    override fun isTalkBackEnabled(): Boolean {
        topActivityService.currentActivity?.let { activity ->
            val accessibilityManager = activity.getSystemService(
                Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
                val isTalkBackEnabled = accessibilityManager?.isEnabled == true
                val services = accessibilityManager?.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_SPOKEN
                ) ?: listOf()
                return isTalkBackEnabled && services.isNotEmpty()
            } ?: run {
                return false
            }
    }

    override fun setImportantForAccessibility(viewId: Int, mode: Int) {
        topActivityService.currentActivity
            ?.findViewById<ViewGroup>(viewId)?.let { view ->
                view.importantForAccessibility = mode
            } ?: run {
            logger.log(LogLevel.ERROR, TAG, "Could not find view with id $viewId")
        }
    }

    /**
     * With shouldDelay the event is sent from the runOnNextLayout callback, and childCount is read
     * when that callback runs, not now.
     */
    override fun focusOnLastChild(viewId: Int, shouldDelay: Boolean) {
        topActivityService.currentActivity
            ?.findViewById<ViewGroup>(viewId)?.let { view ->
                if (shouldDelay) {
                    view.runOnNextLayout {
                        view.sendEventToChild(view.childCount - 1)
                    }
                } else {
                    view.sendEventToChild(view.childCount - 1)
                }
            } ?: run {
            logger.log(LogLevel.ERROR, TAG, "Could not find view with id $viewId")
        }
    }

    /**
     * An index outside the children, such as -1 for an empty group, makes getChildAt return null,
     * and the index is logged with this group's id.
     */
    private fun ViewGroup.sendEventToChild(index: Int) {
        getChildAt(index)?.let { child ->
            child.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            logger.log(LogLevel.ERROR, TAG, "Sending a11y event")
        } ?: run {
            logger.log(
                LogLevel.ERROR,
                TAG,
                "Could not find child at index ${index} for view with id $id"
            )
        }
    }

    private fun startListening() {
        if (!isListening) {
            val manager = topActivityService.currentActivity
                ?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            // With no activity, isListening stays false, so the next addAccessibilityStateListener
            // tries again.
            if (manager != null) {
                manager.addAccessibilityStateChangeListener(talkbackListener)
                listeningManager = manager
                isListening = true
            } else {
                logger.log(
                    LogLevel.ERROR,
                    tag,
                    "Could not start listening for talkback state change, Accessibility Manager Service is null"
                )
            }
        }
    }

    /**
     * This also runs when nothing was registered. listeningManager is then null and only the flag
     * is reset.
     */
    private fun stopListening() {
        listeningManager?.removeAccessibilityStateChangeListener(talkbackListener)
        listeningManager = null

        isListening = false
    }

    companion object {

        private val TAG = LogTags.joinTags("Service", AccessibilityServiceImpl::class.java.simpleName)
    }
}
