/*
 * Fills environment spinners and sets their selected position.
 */
package ca.alrebex.app.android.databinding

import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList

/**
 * Binding adapters for Spinners
 */
object SpinnerBindings {

  @JvmStatic
  @BindingAdapter(requireAll = true, value = ["environments", "currentEnvironment"])
  fun Spinner.setEnvironments(environments: ObservableArrayList<String>, currentEnvironment: String?) {
    // The adapter is created only on the first binding, so later bindings keep the list instance
    // given then, while the selection is applied on every binding.
    if (adapter == null) {
      adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, environments)
    }
    if (currentEnvironment != null) {
      // The position comes from indexOf on the same list that backs the adapter, so it follows the
      // adapter's order.
      setSelection(environments.indexOf(currentEnvironment))
    }
  }

  @JvmStatic
  @BindingAdapter("environments", "selectedItemPosition")
  fun Spinner.setEnvironmentsAndPosition(environments: ObservableArrayList<String>, selectedItemPosition: Int) {
    if (adapter == null) {
      adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, environments)
    }
    setSelection(selectedItemPosition)
  }

  @JvmStatic
  @BindingAdapter("currentSource")
  fun Spinner.setCurrentSource(currentSourcePosition: Int) {
    setSelection(currentSourcePosition)
  }
}
