package ca.alrebex.app.android.question.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.QuestionViewModel
import ca.alrebex.app.business.models.Question
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists the photo credits of the current question. Its own QuestionViewModel takes that question
 * from the questionnaire's presenter in onCreate.
 */
class QuestionBottomSheet : BottomSheetDialogFragment() {

    lateinit var viewModel: QuestionViewModel

    override fun onAttach(context: Context) {
        Bootstrapper.get().appComponent.injectQuestionBottomSheet(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate(arguments ?: Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.bottom_sheet_photo_credits, container, false).apply {
            setVariable(BR.viewmodel, this@QuestionBottomSheet.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }.root

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    companion object {

        /**
         * The questionnaire id is stored as an Int, which is how QuestionViewModel reads it.
         */
        fun create(question: Question): QuestionBottomSheet = QuestionBottomSheet().apply {
            arguments = Bundle().apply {
                putInt("questionnaire_id", question.questionnaireId)
            }
        }
    }
}
