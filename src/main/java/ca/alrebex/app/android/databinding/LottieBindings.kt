/*
 * Recolors a whole Lottie animation with one color.
 */
package ca.alrebex.app.android.databinding

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo

/**
 * Attribute to set lottie_colorFilter
 */
object LottieBindings {

  @JvmStatic
  @BindingAdapter("lottie_colorFilter")
  fun LottieAnimationView.setLottieColorFilter(@ColorInt color: Int) {
    // KeyPath("**") matches every layer, and each callback returns a SRC_ATOP filter, so every
    // colored shape takes the given color but keeps its own alpha.
    addValueCallback(
      KeyPath("**"),
      LottieProperty.COLOR_FILTER
    ) { colorFilterFor(color, it) }
  }

  /**
   * frameInfo is ignored, so the filter is the same on every frame.
   */
  private fun colorFilterFor(color: Int, frameInfo: LottieFrameInfo<ColorFilter>?): ColorFilter {
    return PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
  }
}
