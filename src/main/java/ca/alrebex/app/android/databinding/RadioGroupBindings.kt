/*
 * Rebuilds a RadioGroup from a list of answer choices. Each choice gets one inflated, data-bound
 * button, and the checked button is reported back to the question view model.
 */
package ca.alrebex.app.android.databinding

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel
import ca.alrebex.app.android.viewmodel.QuestionViewModel

@BindingAdapter(value = ["radioButtons", "viewModel"], requireAll = true)
fun RadioGroup.setRadioButtons(choices: List<AnswerChoiceViewModel>, viewModel: QuestionViewModel) {

  val inflater = LayoutInflater.from(context)
  // Clearing first keeps a rebind from adding a second set of buttons.
  removeAllViews()

  // Each call adds one inflated button per choice, in the same order as the choices list.
  choices.forEach { choice ->
    val radio = DataBindingUtil.inflate<ViewDataBinding>(
      inflater,
      R.layout.item_radio_answer_choice,
      this,
      false
    )
      .apply {
        // Each button's layout binds its choice through BR.viewmodel.
        setVariable(BR.viewmodel, choice)
      }
      .root

    addView(radio)
  }

  setOnCheckedChangeListener { group, checkedId ->
    val chosen = group.findViewById<RadioButton>(checkedId)
    // The checked view's child index is used as the index into choices. This relies on the
    // children being exactly the buttons added above, in list order.
    viewModel.onResultChanged(choices[group.indexOfChild(chosen)])
  }
}
