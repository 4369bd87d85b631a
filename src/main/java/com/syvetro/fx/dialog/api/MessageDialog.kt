/*
 * Declares a message dialog that is set up through setters that return the dialog, so calls can be
 * chained. It is then shown with a literal string or a string resource, with optional color and
 * font. Callbacks for shown and dismissed are added and removed by an id the caller chooses.
 */
package com.syvetro.fx.dialog.api

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.StringRes

interface MessageDialog {
    fun setDuration(duration: Int): MessageDialog
    fun setColor(@ColorInt color: Int): MessageDialog
    /**
     * The label is a string resource; its color and font default to null when omitted.
     */
    fun setAction(
        @StringRes labelRes: Int,
        onClick: () -> Unit,
        @ColorInt labelColor: Int? = null,
        @FontRes font: Int? = null
    ): MessageDialog

    /**
     * The id must match the one passed when the callback was added.
     */
    fun removeOnShownCallback(uniqueId: String)
    fun removeOnDismissedCallback(uniqueId: String)
    fun addOnDismissedCallback(uniqueId: String, action: () -> Unit)
    fun showStyledText(text: String, @ColorInt textColor: Int? = null, @FontRes textFont: Int? = null)
    fun showStyledRes(
        @StringRes textRes: Int,
        @ColorInt textColor: Int? = null,
        @FontRes textFont: Int? = null
    )

    fun dismiss()
    fun addOnShownCallback(uniqueId: String, action: () -> Unit)
}
