/*
 * Shows platform AlertDialogs built from a DialogInfo, taking the context and theme from the
 * activity the tracker reports as current. The default button labels are read once at
 * construction. show copies each DialogInfo field onto an AlertDialog.Builder and creates the
 * dialog. It keeps the dialog in a field so that a button click can dismiss it before running its
 * action.
 */
package com.syvetro.fx.dialog

import android.app.AlertDialog
import androidx.annotation.StringRes
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.util2.toNullIfEmpty
import com.syvetro.fx.dialog.api.DialogPresenter
import com.syvetro.fx.dialog.model.DialogInfo
import com.syvetro.fx.resources.api.ResourcesService

class AlertDialogService(private val topActivityService: ActivityTracker,
                         private val resourcesService: ResourcesService,
                         @StringRes positiveRes: Int,
                         @StringRes negativeRes: Int,
                         private val theme: Int)
    : DialogPresenter {

    private val positiveText = resourcesService.getString(positiveRes)
    private val negativeText = resourcesService.getString(negativeRes)
    private var dialog: AlertDialog? = null

    /**
     * Each read creates a new, empty DialogBuilder; nothing carries over between reads.
     */
    override val state: DialogBuilder get() {
        return DialogBuilder(resourcesService)
    }

    override fun show(dialogInfo: DialogInfo) {
        val builder = createBuilder()

        dialogInfo.title?.toNullIfEmpty()
            ?.let { builder.setTitle(it) }

        dialogInfo.message?.toNullIfEmpty()
            ?.let { builder.setMessage(it) }


        // A button appears only when its action is non-null, so a label without an action adds
        // nothing. A null label falls back to the default text read at construction.
        if (dialogInfo.positiveAction != null) {
            builder.setPositiveButton(dialogInfo.positiveLabel ?: positiveText)
            { _, _ -> dialogInfo.positiveAction.callAction() }
        }

        dialogInfo.negativeAction?.let { negativeAction ->
            builder.setNegativeButton(dialogInfo.negativeLabel ?: negativeText)
            { _, _ -> negativeAction.callAction() }
        }

        dialogInfo.onDismissAction?.let {
            builder.setOnDismissListener(DismissListener(it))
        }

        dialogInfo.customViewResId?.let {
            topActivityService.currentActivity?.let { activity ->
                builder.setView(activity.layoutInflater.inflate(it, null))
            }
        }

        // If both a layout id and a view are given, this later setView call replaces the inflated
        // layout.
        dialogInfo.customView?.let {
            builder.setView(it)
        }

        val alertDialog = builder.create()
        // A touch outside cancels only when both flags are true. For example, isDismissible false
        // with isDismissibleByClickOutside true gives false here.
        alertDialog.setCanceledOnTouchOutside(dialogInfo.isDismissibleByClickOutside
                && dialogInfo.isDismissible)
        alertDialog.setCancelable(dialogInfo.isDismissible)
        // Only the latest shown dialog is tracked; showing another replaces this reference.
        dialog = alertDialog
        alertDialog.show()
    }

    /**
     * A theme of zero or below falls back to the builder's default theme for the activity.
     */
    private fun createBuilder() = if (theme > 0)
        AlertDialog.Builder(topActivityService.currentActivity, theme)
    else AlertDialog.Builder(topActivityService.currentActivity)


    /**
     * Dismisses the tracked dialog first, then runs the action if one exists, then clears the
     * reference.
     */
    private fun (() -> Unit)?.callAction() {
        dialog?.dismiss()
        this?.invoke()
        dialog = null
    }
}
