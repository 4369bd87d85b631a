/*
 * Fills a LinearLayout with one inflated checkbox row per answer choice and sends every check
 * change to the question view model. Each row binds its own AnswerChoiceViewModel. The listener
 * captures that same choice, so rows and choices are paired by closure rather than by position.
 */
package ca.alrebex.app.android.databinding

import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel
import ca.alrebex.app.android.viewmodel.QuestionViewModel

/**
 * Binding adapters for question / checkbox answer
 */
object AnswerChoiceBindings {

    /**
     * Receives a list of choices for the answer & sets the checkboxes ui if any
     */
    @JvmStatic
    @BindingAdapter("checkBoxes", "viewModel")
    fun setCheckBoxes(container: LinearLayout, choices: List<AnswerChoiceViewModel>, viewModel: QuestionViewModel) {
        val inflater = LayoutInflater.from(container.context)
        // Clearing first makes a rebind replace the rows instead of adding a second set.
        container.removeAllViews()
        choices.forEach { choice ->
            val binding = DataBindingUtil.inflate<CheckBoxBinding>(inflater, R.layout.item_checkbox_answer_choice, container, false).apply {
                setVariable(BR.viewmodel, choice)
            }
            container.addView(binding.root)   // add checkboxes one by one in the container
            binding.checkBox.setOnCheckedChangeListener { button, checked ->
                onChoiceChecked(viewModel, choice, button, checked)
            }
        }
    }

    /**
     * Checking and unchecking both report the same choice, because button and checked are not
     * used, so onResultChanged gets no hint of the new checked state.
     */
    private fun onChoiceChecked(viewModel: QuestionViewModel, choice: AnswerChoiceViewModel, button: CompoundButton, checked: Boolean) {
        viewModel.onResultChanged(choice)
    }
}
