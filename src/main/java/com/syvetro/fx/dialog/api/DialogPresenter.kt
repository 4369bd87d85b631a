package com.syvetro.fx.dialog.api

import com.syvetro.fx.dialog.DialogBuilder
import com.syvetro.fx.dialog.model.DialogInfo

/**
 * Shows a dialog built from a DialogInfo and exposes its builder.
 */
interface DialogPresenter {
    fun show(info: DialogInfo)

    val state: DialogBuilder
}
