/*
 * Adapts a Kotlin callback to the platform dismiss listener, skipping the call when the dialog
 * passed in is null.
 */
package com.syvetro.fx.dialog

import android.content.DialogInterface

class DismissListener(
        private val callback: (DialogInterface) -> Unit
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.let { callback(it) }
    }
}
