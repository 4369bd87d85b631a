/*
 * Binds the layout width and the activated or selected state of any view.
 */
package ca.alrebex.app.android.databinding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Extra binding adapters for any Android view
 */
object ViewBindings {

  @JvmStatic
  @BindingAdapter("android:layout_width")
  fun View.setLayoutWidth(layoutWidth: Float) {
    // The float is truncated, so 120.7 gives 120 pixels, and the view must already have layout
    // params.
    layoutParams.width = layoutWidth.toInt()
  }

  @JvmStatic
  @BindingAdapter("isActivated")
  fun View.setActivated(activated: Boolean) {
    this.isActivated = activated
  }

  @JvmStatic
  @BindingAdapter("isSelected")
  fun View.setSelected(selected: Boolean) {
    this.isSelected = selected
  }
}
