/*
 * Shows Material snackbars inside the view with id displayInId in the current activity, styled by
 * settings kept in fields. The setters for action, color and duration only store values.
 * showStyledText reads them each time it builds a snackbar, so they carry over to every later
 * snackbar until changed. Shown and dismissed callbacks live in maps keyed by an id and are
 * reached through one BaseCallback attached to each snackbar.
 */
package com.syvetro.fx.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.google.android.material.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.dialog.api.MessageDialog
import com.syvetro.fx.resources.api.ResourcesService
import java.util.concurrent.ConcurrentHashMap

class SnackbarService(
        private val topActivityService: ActivityTracker,
        private val resourcesService: ResourcesService,
        @IdRes private val displayInId: Int)
    : MessageDialog {

    /**
     * Holds the most recent snackbar, which dismiss acts on; it becomes null when the host view
     * cannot be found.
     */
    private var snackbar: Snackbar? = null
    private var actionText: String? = null
    private var actionTextColor: Int? = null
    private var actionTextFont: Int? = null
    private var action: (() -> Unit)? = null
    private var duration = Snackbar.LENGTH_LONG
    private var backgroundColor: Int? = null

    /**
     * Keyed by uniqueId, so adding with an id already present replaces that callback. All
     * callbacks in a map run on each event, in no set order.
     */
    private var onShownCallbacks = ConcurrentHashMap<String, () -> Unit>()
    private var onDismissedCallbacks = ConcurrentHashMap<String, () -> Unit>()

    override fun setAction(
            @StringRes labelRes: Int,
            onClick: () -> Unit,
            @ColorInt labelColor: Int?,
            @FontRes font: Int?
    ): MessageDialog {

        return configureAction(
                resourcesService.getString(labelRes),
                onClick, labelColor, font)
    }

    override fun setColor(color: Int): MessageDialog {
        backgroundColor = color
        return this
    }

    /**
     * The callback runs on every dismissal until removeOnDismissedCallback removes its id.
     */
    override fun addOnDismissedCallback(uniqueId: String, action: () -> Unit) {
        onDismissedCallbacks[uniqueId] = action
    }

    override fun removeOnDismissedCallback(uniqueId: String) {
        onDismissedCallbacks.remove(uniqueId)
    }

    override fun dismiss() {
        snackbar?.dismiss()
    }

    override fun showStyledText(
            text: String,
            @ColorInt textColor: Int?,
            @FontRes textFont: Int?) {

        val activity = topActivityService.currentActivity
        val host = activity?.findViewById<View>(displayInId)


        // With no current activity or no view for displayInId, snackbar becomes null. Every later
        // step in this method then does nothing, so nothing is shown.
        snackbar = if (host != null) Snackbar.make(
                host, text, duration
        ) else null

        val callback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(view: Snackbar?, event: Int) {
                super.onDismissed(view, event)
                // Runs on each dismissal except one that follows an action click, because the
                // click handler removes this callback before that dismissal.
                this@SnackbarService.onDismissedCallbacks.forEach { (_, value) -> value() }
            }

            override fun onShown(view: Snackbar?) {
                super.onShown(view)
                this@SnackbarService.onShownCallbacks.forEach { (_, value) -> value() }
            }
        }

        // Clicking the action detaches the callback before running the action
        if (action != null) snackbar?.setAction(actionText)
        { this@SnackbarService.snackbar?.removeCallback(callback);action?.invoke() }

        actionTextColor?.let {
            snackbar?.setActionTextColor(it)
        }

        // The action label is found by the Material snackbar_action id; if that view is missing,
        // the font is skipped.
        actionTextFont?.let {
            snackbar?.view?.findViewById<TextView>(R.id.snackbar_action)?.applyTextFont(it)
        }

        backgroundColor?.let {
            snackbar?.view?.setBackgroundColor(it)
        }

        // This is the message view. Text color and font are applied only when both the value and
        // this view exist.
        val textView = snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)

        if (textColor != null && textView != null) {
            textView.applyTextColor(textColor)
        }

        if (textFont != null && textView != null) {
            textView.applyTextFont(textFont);
        }

        // Attached before show so that the shown event of this snackbar reaches the callback.
        snackbar?.addCallback(callback)

        snackbar?.show()
    }

    override fun setDuration(duration: Int): MessageDialog {
        // The number is converted by toDuration and used by the next show.
        this.duration = duration.toDuration()
        return this
    }

    /**
     * Removes an onShown callback registered through addOnShownCallback.
     */
    override fun removeOnShownCallback(uniqueId: String) {
        onShownCallbacks.remove(uniqueId)
    }

    override fun showStyledRes(
            @StringRes textRes: Int, @ColorInt textColor: Int?, @FontRes textFont: Int?
    ) {
        showStyledText(resourcesService.getString(textRes), textColor, textFont)
    }

    override fun addOnShownCallback(
            uniqueId: String, action: () -> Unit
    ) {
        onShownCallbacks[uniqueId] = action
    }

    /**
     * Overwrites all four action fields together, so passing a null color or font clears one set
     * earlier.
     */
    fun configureAction(
            title: String,
            action: () -> Unit,
            @ColorInt actionTextColor: Int?,
            @FontRes actionTextFont: Int?
    ): MessageDialog {
        actionText = title
        this.actionTextColor = actionTextColor
        this.actionTextFont = actionTextFont
        this.action = action
        return this
    }

    @SuppressLint("ResourceType")
    private fun TextView.applyTextFont(@FontRes textFont: Int) {
        typeface = resourcesService.getFont(textFont)
    }

    private fun TextView.applyTextColor(@ColorInt textColor: Int) {
        setTextColor(textColor)
    }

    /**
     * Only 1 and 2 map to fixed lengths. Any other number, such as 0 or 3, gives
     * LENGTH_INDEFINITE, which stays until dismissed.
     */
    private fun Int.toDuration() = when (this) {
        1 -> Snackbar.LENGTH_LONG
        2 -> Snackbar.LENGTH_SHORT
        else -> Snackbar.LENGTH_INDEFINITE
    }
}
