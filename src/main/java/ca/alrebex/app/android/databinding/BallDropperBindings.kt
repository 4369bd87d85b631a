package ca.alrebex.app.android.databinding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import ca.alrebex.app.balldropper.view.BallDropperView

/**
 * BindingAdapter to enable support for color setting of ball at runtime.
 */
object BallDropperBindings {

  /**
   * Lets layouts set the ball colour through the ball_color attribute.
   */
  @JvmStatic
  @BindingAdapter("ball_color")
  fun BallDropperView.setBallColor(@ColorInt color: Int) {
    ballColor = color
  }
}
