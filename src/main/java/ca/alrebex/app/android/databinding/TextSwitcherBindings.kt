package ca.alrebex.app.android.databinding

import android.widget.TextSwitcher
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import ca.alrebex.app.android.util.HtmlUtils

/**
 * Binding adapters for Views that extend TextSwitcher
 */
object TextSwitcherBindings {

  @JvmStatic
  @BindingAdapter("inAnimation")
  fun TextSwitcher.setInAnimation(@AnimRes inAnimationResource: Int) {
    // Resolves the animation resource with the switcher's own context.
    val context = this.context
    setInAnimation(context, inAnimationResource)
  }

  @JvmStatic
  @BindingAdapter("outAnimation")
  fun TextSwitcher.setOutAnimation(@AnimRes outAnimationResource: Int) {
    val context = this.context
    setOutAnimation(context, outAnimationResource)
  }

  @JvmStatic
  @BindingAdapter("htmlText")
  fun TextSwitcher.setHtmlText(htmlText: String?) {
    // The HTML is styled before it is set, so the new text enters with the configured animations.
    setText(HtmlUtils.toSpanned(htmlText))
  }

  @JvmStatic
  @BindingAdapter("textColor")
  fun TextSwitcher.setTextColor(@ColorInt color: Int) {
    // Both child text views get the color, so the next text switched in keeps it too.
    for (index in 0 until childCount) {
      (getChildAt(index) as? TextView)?.setTextColor(color)
    }
  }
}
