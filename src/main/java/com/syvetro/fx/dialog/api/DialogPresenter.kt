package com.syvetro.fx.dialog.api

import com.syvetro.fx.dialog.DialogBuilder
import com.syvetro.fx.dialog.model.DialogInfo

/**
 * Shows a dialog built from a DialogInfo and exposes its builder.
 */
interface DialogPresenter {
    fun show(dialogInfo: DialogInfo)

    val state: DialogBuilder

    /**
     * Other names the view models use for [state] and [show].
     */
    fun builder() = state

    fun newBuilder() = state

    fun newDialog() = state

    fun createDialogBuilder() = state

    fun showDialog(info: DialogInfo) = show(info)
}
