package com.syvetro.fx.dialog.api

interface TimedDialog {
    /**
     * repeat defaults to 1 when the caller omits it.
     */
    fun show(duration: Int, repeat: Int = 1)
}
