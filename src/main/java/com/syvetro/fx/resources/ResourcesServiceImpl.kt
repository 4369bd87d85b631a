/*
 * Answers resource lookups from the given Context's Resources. It uses ResourcesCompat for fonts,
 * drawables and colors so those calls also work on older platform versions. Drawables and colors
 * are resolved against the context's theme.
 */
package com.syvetro.fx.resources

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.syvetro.fx.resources.api.ResourcesService

class ResourcesServiceImpl(private val context: Context) : ResourcesService {

    /**
     * Taken once at construction; every lookup uses this same Resources object.
     */
    private val resources = context.resources

    /**
     * Throws Resources.NotFoundException for an id that does not exist, as the other direct
     * Resources calls do.
     */
    override fun getString(@StringRes resourceId: Int): String {
        return resources.getString(resourceId)
    }

    override fun getDimension(resourceId: Int): Float {
        return resources.getDimension(resourceId)
    }

    /**
     * The plural form is chosen by count and then formatted with formatArgs; in English, for
     * example, a count of 1 picks the one form.
     */
    override fun getQuantityString(
        @PluralsRes resourceId: Int,
        count: Int,
        vararg formatArgs: Any
    ): String {
        return resources.getQuantityString(resourceId, count, *formatArgs)
    }

    override fun getFormattedString(@StringRes resourceId: Int, vararg formatArgs: Any): String {
        return resources.getString(resourceId, *formatArgs)
    }

    override fun getFont(@FontRes resourceId: Int): Typeface? {
        return ResourcesCompat.getFont(context, resourceId)
    }

    override fun getDrawable(@DrawableRes resourceId: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources, resourceId, context.theme)
    }

    override fun getInteger(@IntegerRes resourceId: Int): Int {
        return resources.getInteger(resourceId)
    }

    @ColorInt
    override fun getColor(@ColorRes resourceId: Int): Int =
        ResourcesCompat.getColor(resources, resourceId, context.theme)
}
