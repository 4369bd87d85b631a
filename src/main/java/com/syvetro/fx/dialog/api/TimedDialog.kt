package com.syvetro.fx.dialog.api

import androidx.annotation.StringRes

interface TimedDialog {
    /**
     * repeat defaults to 1 when the caller omits it.
     */
    fun show(duration: Int, repeat: Int = 1)

    fun showToast(@StringRes textRes: Int) = show(textRes)
}
