/*
 * Shows onboarding tooltips for tracking events as overlays inside a root view of the top
 * activity, and records in string preferences which ones the user has finished. showTooltip finds
 * an existing tooltip container or inflates the event's layout into the root. It then wires click
 * handling by event type, moves accessibility focus to the tooltip and records its id. dismiss
 * fades the tooltip out and detaches it. canShowTooltip checks the stored flag, and isShowing
 * reports whether any recorded id is still undismissed.
 */
package ca.alrebex.app.android.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ViewFlipper
import androidx.annotation.IdRes
import ca.alrebex.app.android.R
import ca.alrebex.app.android.TrackingEvent
import ca.alrebex.app.android.service.analytics.TooltipView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.util2.orFalse
import com.syvetro.fx.core.common.monitoring.contracts.Logger

class TooltipService(
    private val topActivityService: ActivityTracker,
    private val sharedPreferencesService: StringPreferences,
    private val logger: Logger
) : TooltipView {

    /**
     * Holds one entry per showTooltip call, and dismiss removes only one matching entry, so an id
     * shown twice needs two dismissals before isShowing turns false.
     */
    private val shownTooltipIds: MutableList<Int> = mutableListOf()

    private fun getTopActivity(): Activity? = topActivityService.currentActivity

    private fun findRootGroup(@IdRes rootViewId: Int): ViewGroup? {
        // Ids of zero or less fall back to the activity's content view.
        return if (rootViewId > 0) {
            getTopActivity()?.findViewById(rootViewId)
        } else {
            getTopActivity()?.findViewById(android.R.id.content)
        }
    }

    private fun findTooltipContainer(root: ViewGroup?): View? {
        return root?.findViewById(R.id.tooltip_container)
    }

    private fun inflateTooltip(rootView: ViewGroup?, type: TrackingEvent): View? {
        val xml = when (type) {
            TrackingEvent.HOME_QUESTIONNAIRES -> R.layout.tooltip_home_questionnaires
            TrackingEvent.SWIPE_STACK_QUESTION -> R.layout.tooltip_swipe_stack
            TrackingEvent.USER_ANSWER -> R.layout.tooltip_user_answer
            TrackingEvent.CARD_FLIP -> R.layout.tooltip_card_flip
        }

        val inflater = getTopActivity()?.layoutInflater

        // With a non-null root, inflate attaches the layout to it and returns the root, so the
        // container is searched from there.
        return inflater?.inflate(
            xml,
            rootView
        )?.findViewById(R.id.tooltip_container)
    }

    private fun recordSeen(type: TrackingEvent) {
        sharedPreferencesService.put(type.value, true)
    }

    private fun findOrInflateTooltip(@IdRes rootViewId: Int, type: TrackingEvent): View? {
        val rootView = findRootGroup(rootViewId)
        // An existing container is reused as it is, whatever event's layout it came from, so a
        // second show does not add another copy.
        return findTooltipContainer(rootView) ?: inflateTooltip(rootView, type)
    }

    private fun bindLottieTooltip(
        tooltip: View,
        type: TrackingEvent,
        animFileName: String,
        @IdRes tooltipId: Int?,
        callback: (() -> Unit)?
    ) {
        // The first tap advances the text flipper and plays the second animation. Only after that
        // does the hide button appear and further taps dismiss.
        tooltip.setOnClickListener {
            val animation = tooltip.findViewById<LottieAnimationView>(R.id.animation)
            val switcher = tooltip.findViewById<ViewFlipper>(R.id.textSwitcher)
            val hideButton = tooltip.findViewById<MaterialButton>(R.id.btn_hide)

            switcher.showNext()
            animation.setAnimation(animFileName)
            animation.playAnimation()

            tooltip.setOnClickListener {
                dismiss(tooltipId ?: rootViewId)
                callback?.invoke()
            }

            hideButton.visibility = View.VISIBLE
            // Only the hide button marks these events as seen. Dismissing by tapping the tooltip
            // leaves them eligible to show again.
            hideButton.setOnClickListener {
                dismiss(tooltipId ?: rootViewId)
                callback?.invoke()
                recordSeen(type)
            }
        }
    }

    override fun showTooltip(event: TrackingEvent, @IdRes anchorId: Int?, onDismiss: (() -> Unit)?) {
        // A null anchor targets the activity's content view, the same id used later to dismiss and
        // track it.
        val tooltip = findOrInflateTooltip(anchorId ?: rootViewId, event)

        if (tooltip == null) {
            logger.log(LogLevel.ERROR, TAG, "Unable to inflate tooltip with id : $anchorId")
            return
        }

        tooltip.visibility = View.VISIBLE

        when (event) {
            TrackingEvent.HOME_QUESTIONNAIRES, TrackingEvent.USER_ANSWER -> {
                val animFileName = if (event == TrackingEvent.HOME_QUESTIONNAIRES) {
                    "tooltip_home_cards_2.json"
                } else {
                    "tooltip_user_answer_2.json"
                }
                bindLottieTooltip(tooltip, event, animFileName, anchorId, onDismiss)
            }
            else -> {
                // For the other events, the first tap dismisses the tooltip and marks the event as
                // seen.
                tooltip.setOnClickListener {
                    dismiss(anchorId ?: rootViewId)
                    onDismiss?.invoke()
                    recordSeen(event)
                }
            }
        }

        // Requesting focus and sending the accessibility event lets screen readers announce the
        // tooltip right away.
        tooltip.requestFocus()
        tooltip.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        shownTooltipIds.add(anchorId ?: rootViewId)
    }

    /**
     * This returns true when no value is stored for the key.
     */
    override fun canShowTooltip(event: TrackingEvent): Boolean =
        !sharedPreferencesService.get(event.value, false).orFalse()

    override fun isShowing(): Boolean =
        shownTooltipIds.isNotEmpty()

    override fun dismiss(@IdRes tooltipId: Int) {
        val rootView = findRootGroup(tooltipId)
        val tooltip = if (rootView == null) null else findTooltipContainer(rootView)

        shownTooltipIds.remove(tooltipId)

        // The fade runs for 300 ms. When it ends, the view is hidden and removed from its parent,
        // so the next show inflates a fresh layout.
        val animation = tooltip?.animate()?.alpha(0f)
        animation?.setDuration(300)?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                tooltip?.visibility = View.GONE

                (tooltip?.parent as? ViewGroup)?.removeView(tooltip)
            }
        })
    }

    companion object {
        private val TAG = LogTags.joinTags("Service", TooltipService::class.java.simpleName)
        /**
         * This is the default root id used whenever no anchor id is given.
         */
        private val rootViewId: Int
            get() = android.R.id.content
    }
}
