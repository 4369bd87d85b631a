/*
 * Builds a true/false button group from answer choices and reports the chosen one to the question
 * view model. Buttons are inflated in the same order as the choices. The checked-button listener
 * turns a button id into its child index, which then indexes choices, so the two orders must stay
 * aligned.
 */
package ca.alrebex.app.android.databinding

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel
import ca.alrebex.app.android.viewmodel.QuestionViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

/**
 * Binding adapters for question / binary answer (ie. True/False)
 */
object ToggleGroupBindings {

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["trueFalse", "viewModel"])
    fun MaterialButtonToggleGroup.setTrueFalse(choices: List<AnswerChoiceViewModel>, viewModel: QuestionViewModel) {
        val inflater = LayoutInflater.from(context)
        // Clearing the views and the listeners first stops a rebind from duplicating buttons or
        // stacking listeners that hold stale choices.
        removeAllViews()
        clearOnButtonCheckedListeners()
        choices.forEach { choice ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_true_false, this, false).apply {
                setVariable(BR.viewmodel, choice)
            }
            this.addView(binding.root)
        }
        addOnButtonCheckedListener { _, checkedId, isChecked ->
            onToggleChecked(this, viewModel, choices, checkedId, isChecked)
        }
    }

    private fun onToggleChecked(container: MaterialButtonToggleGroup, viewModel: QuestionViewModel, choices: List<AnswerChoiceViewModel>, checkedId: Int, isChecked: Boolean) {
        // For example, checking the second button gives child index 1 and reports choices[1].
        // Unchecks are reported the same way, since isChecked is not used.
        viewModel.onResultChanged(choices[container.indexOfChild(container.findViewById<MaterialButton>(checkedId))])
    }
}
