/*
 * Binding adapters for the app's NumberPicker widget. They forward each value change to a
 * QuestionResultListener as a page selection and pass colour and size attributes straight to the
 * widget's setters.
 */
package ca.alrebex.app.android.databinding

import androidx.databinding.BindingAdapter
import ca.alrebex.app.android.presenters.QuestionResultListener
import ca.alrebex.app.android.ui.widget.NumberPicker
import com.shawnlin.numberpicker.NumberPicker as NumberPickerView

@BindingAdapter("questionNavigator")
fun NumberPicker.setQuestionNavigator(listener : QuestionResultListener?) {

  // Each binding installs a new listener that captures this listener argument. If the argument is
  // null, value changes are still received but go nowhere.
  setOnValueChangedListener { picker, oldVal, newVal ->
    dispatchValueChange(listener, picker, oldVal, newVal)
  }
}

private fun dispatchValueChange(listener: QuestionResultListener?, picker: NumberPickerView, oldVal: Int, newVal: Int) {
  // Only the new value is forwarded, used as the page index.
  listener?.onPageSelected(newVal)
}

@BindingAdapter("np_selectedTextColor")
fun NumberPicker.setNpSelectedTextColor(colorRes : Int) {
  setSelectedTextColor(colorRes)
}

@BindingAdapter("np_textColor")
fun NumberPicker.setNpTextColor(colorRes : Int) {
  setTextColor(colorRes)
}

@BindingAdapter("np_selectedTextSize")
fun NumberPicker.setNpSelectedTextSize(selectedTextSize : Float) {
  setSelectedTextSize(selectedTextSize)
}

@BindingAdapter("np_textSize")
fun NumberPicker.setNpTextSize(textSize : Float) {
  setTextSize(textSize)
}
