package ca.alrebex.app.android.question.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.ComplementViewModel
import app.questionnaire.api.QuestionnaireService
import com.syvetro.fx.mvvm.screens.BaseFragment
import javax.inject.Inject

/**
 * Complement card of the current question, bound to ComplementViewModel.
 */
class QuestionComplementFragment : BaseFragment<ComplementViewModel>() {

    @Inject
    lateinit var viewModelFactory: QuestionnaireService

    override fun initialize() {
        Bootstrapper.get().appComponent.injectQuestionComplementFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_question_complement, container, false).apply {
            setVariable(BR.viewmodel, this@QuestionComplementFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }.root

    companion object factory {

        /**
         * The id is stored as a String, which is how ComplementViewModel reads it.
         */
        fun newInstance(id: String): Fragment = QuestionComplementFragment().apply {
            arguments = Bundle().apply {
                putString("questionnaire_id", id)
            }
        }
    }
}
