/*
 * Adapts a seek-bar question: it tints the track and thumb, forwards progress to a
 * QuestionResultListener as a page index, and lays out tick marks. The tick adapter inflates one
 * tick per step into a LinearLayout whose weight sum equals the tick count. It binds the same
 * QuestionViewModel to every tick and pads the outer ticks away from the centre.
 */
package ca.alrebex.app.android.databinding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.presenters.QuestionResultListener
import ca.alrebex.app.android.viewmodel.QuestionViewModel

/**
 * Binding adapters for question / slider answer
 */
object SliderBindings {

  @JvmStatic
  @BindingAdapter("progressBackgroundTint")
  fun AppCompatSeekBar.setProgressBackgroundTint(@ColorInt tint: Int) {
    // SRC_IN recolors the entire progress drawable, track and fill alike, while keeping its alpha
    // shape.
    this.progressDrawable.colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN)
  }

  @JvmStatic
  @BindingAdapter("questionNavigator")
  fun AppCompatSeekBar.setQuestionNavigator(listener: QuestionResultListener?) {
    // This replaces any previous seek-bar listener, and only progress changes are acted on.
    setOnSeekBarChangeListener(
      object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
          // do nothing
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
          // do nothing
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
          // fromUser is ignored, so changes made in code are reported as well as drags. Progress
          // passes through unchanged as the page index, and a null listener turns this into a
          // no-op.
          listener?.onPageSelected(progress)
        }
      }
    )
  }

  @JvmStatic
  @BindingAdapter("thumbTint")
  fun AppCompatSeekBar.setThumbTint(@ColorInt tint: Int) {
    this.thumb.colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN)
  }

  /**
   * Receives the number of ticks for the current slider & sets the corresponding weight sum.
   * Then inflate the layout of each tick and set a padding depending on its position:
   * ticks before the middle get a right padding, ticks after the middle get a left padding,
   * so that we can keep a good spacing between ticks for 2 to 5 ticks
   */
  @JvmStatic
  @BindingAdapter("weightSum", "viewModel")
  fun LinearLayout.setTickSelectors(ticksInRange: Int, viewModel: QuestionViewModel) {
    val inflater = LayoutInflater.from(context)
    // A rebind replaces the ticks instead of adding a second set.
    removeAllViews()
    // Each tick gets one unit of weight, so 4 ticks give weightSum 4f. A count of zero or less
    // still sets the sum but adds no ticks.
    this.weightSum = ticksInRange.toFloat()
    if (ticksInRange > 0) {
      (0 until ticksInRange).forEach { index ->
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.tick_tenary_selector, this, false).apply {
          setVariable(BR.viewmodel, viewModel)
        }
        val res = context.resources
        // Counts other than 2 to 5 get ticks with no padding.
        when (ticksInRange) {
          2 -> {
            val padding = res.getDimension(R.dimen.tick_marks_big_padding).toInt()
            if (index == 0) {
              binding.root.setPadding(0, 0, padding, 0)
            } else {
              binding.root.setPadding(padding, 0, 0, 0)
            }
          }
          3 -> {
            // With 3 ticks, the middle tick at index 1 keeps its inflated padding. The first tick
            // gets right padding and the last gets left padding.
            val padding = res.getDimension(R.dimen.tick_marks_bigger_padding).toInt()
            if (index == 0) {
              binding.root.setPadding(0, 0, padding, 0)
            }
            if (index == 2) {
              binding.root.setPadding(padding, 0, 0, 0)
            }
          }
          4 -> {
            // Example with 4 ticks: index 0 gets big right padding, 1 small right, 2 small left
            // and 3 big left, so the outer pair sits further from the centre than the inner pair.
            val padding = (
              if (index != 0 && index != 3) {
                res.getDimension(R.dimen.tick_marks_small_padding)
              } else {
                res.getDimension(R.dimen.tick_marks_big_padding)
              }
              ).toInt()
            if (index == 0 || index == 1) {
              binding.root.setPadding(0, 0, padding, 0)
            }
            if (index == 2 || index == 3) {
              binding.root.setPadding(padding, 0, 0, 0)
            }
          }
          5 -> {
            // With 5 ticks, indexes 0 and 4 take the default padding and 1 and 3 the smaller one.
            // The centre tick at index 2 is never padded.
            val padding = when (index) {
              0, 4 -> res.getDimension(R.dimen.tick_marks_default_padding).toInt()
              1, 3 -> res.getDimension(R.dimen.tick_marks_smaller_padding).toInt()
              else -> 0
            }
            if (index == 0 || index == 1) {
              binding.root.setPadding(0, 0, padding, 0)
            }
            if (index == 3 || index == 4) {
              binding.root.setPadding(padding, 0, 0, 0)
            }
          }
        }
        this.addView(binding.root)
      }
    }
  }
}
