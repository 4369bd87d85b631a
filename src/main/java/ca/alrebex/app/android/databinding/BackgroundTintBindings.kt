/*
 * Tints an ImageView's background with one color for every state; SRC_ATOP draws the color only
 * where the background drawable is opaque.
 */
package ca.alrebex.app.android.databinding

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

/**
 * Binding adapter for background tint
 */
object BackgroundTintBindings {

  @JvmStatic
  @BindingAdapter("backgroundTint")
  fun ImageView.setBackgroundTint(@ColorInt color: Int) {
    backgroundTintMode = PorterDuff.Mode.SRC_ATOP
    backgroundTintList = ColorStateList.valueOf(color)
  }
}
