/*
 * Maps booleans and strings to View visibility constants for bindings; the last four functions
 * only delegate to the first five.
 */
package com.syvetro.fx.mvvm.visibility

import android.view.View

object Visibility {

    /**
     * Null or empty text gives GONE; any other string, even whitespace only, gives VISIBLE.
     */
    @JvmStatic
    fun textVisibility(text: String?): Int {
        return if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun goneIf(value: Boolean): Int {
        return if (value) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun visibleIf(value: Boolean): Int {
        return if (value) View.VISIBLE else View.GONE
    }

    /**
     * Unlike goneIf, a true value here hides the view but keeps its layout space.
     */
    @JvmStatic
    fun invisibleIf(value: Boolean): Int {
        return if (value) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The inverse of invisibleIf: false gives INVISIBLE, true gives VISIBLE.
     */
    @JvmStatic
    fun invisibleUnless(value: Boolean): Int {
        return if (value) View.VISIBLE else View.INVISIBLE
    }

    /*
     * Other names the bindings use for the functions above.
     */
    @JvmStatic
    fun visibleOrGone(value: Boolean) = visibleIf(value)

    @JvmStatic
    fun fromBoolean(value: Boolean) = visibleIf(value)

    @JvmStatic
    fun visibleOrInvisible(value: Boolean) = invisibleUnless(value)

    @JvmStatic
    fun visibleIfNotEmpty(text: String?) = textVisibility(text)

}
