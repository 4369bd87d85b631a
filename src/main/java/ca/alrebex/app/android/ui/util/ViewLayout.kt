package ca.alrebex.app.android.ui.util

import android.view.View

/**
 * Runs [action] once, after the next layout of this view.
 */
fun View.runOnNextLayout(action: () -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            view.removeOnLayoutChangeListener(this)
            action()
        }
    })
}
