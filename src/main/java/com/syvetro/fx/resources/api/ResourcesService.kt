/*
 * Declares lookups by id for strings, plural and formatted strings, dimensions, fonts, drawables,
 * integers and colors. It lets classes such as the dialog services read resources without holding
 * a Context.
 */
package com.syvetro.fx.resources.api

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourcesService {

    fun getString(@StringRes resourceId: Int): String

    fun getDimension(resourceId: Int): Float

    fun getQuantityString(@PluralsRes resourceId: Int, count: Int, vararg formatArgs: Any): String

    fun getFormattedString(@StringRes resourceId: Int, vararg formatArgs: Any): String

    /**
     * Font and drawable lookups return nullable values, so callers must handle null.
     */
    fun getFont(@FontRes resourceId: Int): Typeface?

    fun getDrawable(@DrawableRes resourceId: Int): Drawable?

    fun getInteger(@IntegerRes resourceId: Int): Int

    /**
     * Returns a resolved color value, not the resource id passed in.
     */
    @ColorInt
    fun getColor(@ColorRes resourceId: Int): Int
}
