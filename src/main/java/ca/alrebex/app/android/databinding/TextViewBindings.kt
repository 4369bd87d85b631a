/*
 * Sets TextView text either from plain lines with tab-based hanging indents or from HTML, switches
 * link taps on or off, and applies a color resource.
 */
package ca.alrebex.app.android.databinding

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ca.alrebex.app.android.util.ColorUtils2 as ColorUtils
import ca.alrebex.app.android.util.HtmlUtils

/**
 * Binding adapters for Views that extend TextView
 */
object TextViewBindings {

  @JvmStatic
  @BindingAdapter("bulletText")
  fun AppCompatTextView.setBulletText(text: String?) {
    val splitRegex = Regex("\n")
    val spannable = SpannableString(text ?: "")

    // The indent unit is the pixel width of a bullet and a space in this view's paint, truncated
    // to an int.
    val bulletLen = paint.measureText("\u2022 ").toInt()
    var lastEndingIndex = 0
    splitRegex.split(text ?: "", 0).forEach { s ->

      if (s != "") {
        // The tab count is the split size minus one. For example, "\t\titem" splits into three
        // parts, which gives 2 tabs and a rest-line margin of 2 × bulletLen, so wrapped lines
        // indent while the first line starts at 0.
        val tabsNumber = s.split("\t").size - 1
        val leadingMarginSpan = LeadingMarginSpan.Standard(0, bulletLen * tabsNumber)
        val endingIndex = s.length + lastEndingIndex

        // The span covers the line without its newline, so for "a\n\tb" the spans are [0,1) and
        // [2,4).
        spannable.setSpan(leadingMarginSpan, lastEndingIndex, endingIndex, 0)
      }
      // Advance past this line and its newline separator, including empty lines.
      lastEndingIndex += s.length + 1
    }
    setText(spannable)
  }

  @JvmStatic
  @BindingAdapter(value = ["htmlText"])
  fun TextView.setHtmlText(htmlText: String?) {
    text = HtmlUtils.toSpanned(htmlText)
  }

  @JvmStatic
  @BindingAdapter("linksAreClickable")
  fun TextView.setLinksAreClickable(linksAreClickable: Boolean) {
    // LinkMovementMethod makes clickable spans respond to taps, and null removes any movement
    // method, link handling included.
    movementMethod = if (linksAreClickable) LinkMovementMethod.getInstance() else null
  }

  @BindingAdapter("textColorRes")
  @JvmStatic
  fun TextView.setTextColorRes(@ColorRes colorRes: Int?) {
    // The text color is left unchanged when this check fails.
    if (ColorUtils.isValidColorRes(colorRes)) {
      this.setTextColor(ContextCompat.getColor(this.context, colorRes!!))
    }
  }
}
