/*
 * Declares tooltip control keyed by TrackingEvent: check, show at an optional anchor, dismiss, and
 * query visibility.
 */
package ca.alrebex.app.android.service.analytics

import androidx.annotation.IdRes
import ca.alrebex.app.android.TrackingEvent

interface TooltipView {
    fun canShowTooltip(event: TrackingEvent): Boolean
    fun showTooltip(event: TrackingEvent, @IdRes anchorId: Int?, onDismiss: (() -> Unit)? = null)
    fun dismiss(@IdRes tooltipId: Int = -1)
    fun isShowing(): Boolean
}
