package com.syvetro.fx.dialog.api

import androidx.annotation.StringRes

interface TimedDialog {
    /**
     * duration defaults to 1 when the caller omits it.
     */
    fun show(textResId: Int, duration: Int = 1)

    fun showToast(@StringRes textRes: Int) = show(textRes)
}
