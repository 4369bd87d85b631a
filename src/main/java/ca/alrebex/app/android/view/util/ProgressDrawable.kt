package ca.alrebex.app.android.view.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Sets up this spinner, with the stroke width and radius in dp, in one [color], and starts it.
 */
fun CircularProgressDrawable.createProgressDrawable(context: Context, strokeWidth: Float, centerRadius: Float, @ColorInt color: Int): CircularProgressDrawable = apply {
    val density = context.resources.displayMetrics.density
    this.strokeWidth = strokeWidth * density
    this.centerRadius = centerRadius * density
    setColorSchemeColors(color)
    start()
}
