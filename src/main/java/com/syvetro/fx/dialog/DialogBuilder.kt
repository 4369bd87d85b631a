/*
 * Collects dialog settings through chained setters, each storing one value and returning the same
 * builder; build turns the current values into a DialogInfo. The Res variants resolve a string
 * resource immediately through the resources service and hand it to the matching String setter.
 * The short names such as title, positive or dismissible forward to those setters. Both cancel
 * flags start true.
 */
package com.syvetro.fx.dialog

import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import com.syvetro.fx.dialog.model.DialogInfo
import com.syvetro.fx.resources.api.ResourcesService

/**
 * Mutable and not tied to any dialog; setting a value again replaces the earlier one, so the last
 * call wins.
 */
class DialogBuilder(private val resourcesService: ResourcesService) {
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null
    private var dismissListener: ((DialogInterface) -> Unit)? = null
    private var layoutResId: Int? = null
    private var customView: View? = null
    private var canceledOnTouchOutside: Boolean = true
    private var cancelable: Boolean = true

    /**
     * Can be called more than once. Each call copies the current field values, and the same lambda
     * and view objects go into every DialogInfo built.
     */
    fun build(): DialogInfo {
        return DialogInfo(
                title,
                message,
                positiveText,
                negativeText,
                positiveAction,
                negativeAction,
                dismissListener,
                canceledOnTouchOutside,
                cancelable,
                layoutResId,
                customView
        )
    }

    fun setCancelable(cancelable : Boolean): DialogBuilder {
        this.cancelable = cancelable
        return this
    }

    /**
     * The string is resolved at this call, not when build runs.
     */
    fun setMessageRes(@StringRes message: Int): DialogBuilder {
        setMessage(resourcesService.getString(message))
        return this
    }

    fun setMessage(message: String): DialogBuilder {
        this.message = message
        return this
    }

    fun setNegativeButtonRes(@StringRes text: Int,
                             executeNegative: () -> Unit): DialogBuilder {
        setNegativeButton(resourcesService.getString(text), executeNegative)
        return this
    }

    /**
     * The text may be null; the action is stored in any case, replacing any earlier negative
     * action.
     */
    fun setNegativeButton(text: String?,
                          executeNegative: () -> Unit): DialogBuilder {
        negativeText = text
        negativeAction = executeNegative
        return this
    }

    fun setPositiveButtonRes(@StringRes text: Int,
                             executePositive: () -> Unit): DialogBuilder {
        setPositiveButton(resourcesService.getString(text), executePositive)
        return this
    }

    /**
     * Label and action are replaced together, so a second call cannot keep the earlier action with
     * a new label.
     */
    fun setPositiveButton(text: String?,
                          executePositive: () -> Unit): DialogBuilder {
        positiveText = text
        positiveAction = executePositive
        return this
    }

    fun setTitleRes(@StringRes title: Int): DialogBuilder {
        setTitle(resourcesService.getString(title))
        return this
    }

    fun setTitle(title: String): DialogBuilder {
        this.title = title
        return this
    }

    /**
     * These Int overloads go through the Res setters, so they differ from the String overloads
     * only in taking an id.
     */
    fun setTitle(@StringRes title: Int) = setTitleRes(title)

    fun setMessage(@StringRes message: Int) = setMessageRes(message)

    fun setPositiveButton(@StringRes text: Int, executePositive: () -> Unit) =
        setPositiveButtonRes(text, executePositive)

    /**
     * Only setter for the touch-outside flag; it still needs the dialog to be cancelable.
     */
    fun dismissibleByClickOutside(canceledOnTouchOutside: Boolean): DialogBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    /*
     * Shorter names the view models use; each forwards to the setter above.
     */
    fun title(title: String) = setTitle(title)

    fun title(@StringRes title: Int) = setTitleRes(title)

    fun message(message: String) = setMessage(message)

    fun message(@StringRes message: Int) = setMessageRes(message)

    fun cancelable(cancelable: Boolean) = setCancelable(cancelable)

    /**
     * dismissible and cancelable set the same cancelable flag and leave the touch-outside flag
     * unchanged.
     */
    fun dismissible(dismissible: Boolean) = setCancelable(dismissible)

    fun positiveButton(text: String?, executePositive: () -> Unit) =
        setPositiveButton(text, executePositive)

    fun positiveButton(@StringRes text: Int, executePositive: () -> Unit) =
        setPositiveButtonRes(text, executePositive)

    fun positive(@StringRes text: Int, executePositive: () -> Unit) =
        setPositiveButtonRes(text, executePositive)

    fun negativeButton(text: String?, executeNegative: () -> Unit) =
        setNegativeButton(text, executeNegative)

    fun negativeButton(@StringRes text: Int, executeNegative: () -> Unit) =
        setNegativeButtonRes(text, executeNegative)

    fun negative(@StringRes text: Int, executeNegative: () -> Unit) =
        setNegativeButtonRes(text, executeNegative)
}
