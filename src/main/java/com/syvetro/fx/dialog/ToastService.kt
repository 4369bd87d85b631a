/*
 * Shows toasts on the current activity, resolving string ids through the resources service. It
 * remembers the last toast and its text so that a repeated message replaces the old toast instead
 * of queuing behind it.
 */
package com.syvetro.fx.dialog

import android.widget.Toast
import androidx.annotation.StringRes
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.dialog.api.TimedDialog
import com.syvetro.fx.resources.api.ResourcesService

class ToastService(
        private val topActivityService: ActivityTracker,
        private val resourcesService: ResourcesService
)
    : TimedDialog {

    private var toast: Toast? = null
    private var lastMessage: String? = null

    private fun rememberToast(t: Toast, message: String) {
        toast = t
        lastMessage = message
    }

    fun showText(message: String, duration: Int) {
        // Only identical text cancels the previous toast; a different message leaves it running.
        // Without an activity, nothing is shown or remembered.
        if (lastMessage == message) toast?.cancel()
        val activity = topActivityService.currentActivity ?: return
        val t = Toast.makeText(
                activity,
                message,
                duration.toLength()
        )
        t?.show()
        rememberToast(t, message)
    }

    override fun show(@StringRes textResId: Int, duration: Int) {
        showText(resourcesService.getString(textResId), duration)
    }

    /**
     * Only 2 maps to LENGTH_SHORT; every other number, such as 1 or 0, gives LENGTH_LONG.
     */
    private fun Int.toLength() = if (this != 2)
        Toast.LENGTH_LONG else Toast.LENGTH_SHORT
}
