package com.syvetro.fx.dialog.model

import android.content.DialogInterface
import android.view.View

/**
 * Holds the parameters of a dialog.
 */
data class DialogInfo(
    val title: String?,
    val message: String?,
    val positiveLabel: String?,
    val negativeLabel: String?,
    val positiveAction: (() -> Unit)?,
    val negativeAction: (() -> Unit)?,
    val onDismissAction: ((DialogInterface) -> Unit)?,
    val isDismissibleByClickOutside: Boolean,
    val isDismissible: Boolean,
    val customViewResId: Int?,
    val customView: View?
)
