/*
 * Extensions that hide or show the soft keyboard through InputMethodManager; when the context or
 * the service is missing they do nothing.
 */
package com.syvetro.fx.mvvm.views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard(flags: Int = InputMethodManager.HIDE_NOT_ALWAYS) {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, flags)
}

fun View.showKeyboard(flags: Int = InputMethodManager.SHOW_IMPLICIT) {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, flags)
}
