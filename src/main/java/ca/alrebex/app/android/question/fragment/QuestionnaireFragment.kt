/*
 * Shows a questionnaire's intro screen by inflating QuestionnaireIntroBinding and binding the
 * fragment's QuestionnaireIntroViewModel to its viewmodel variable. initialize has the app
 * component inject the fields through Bootstrapper. newInstance builds the fragment with the
 * questionnaire id as a String argument.
 */
package ca.alrebex.app.android.question.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.databinding.QuestionnaireIntroBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.QuestionnaireIntroViewModel
import com.syvetro.fx.mvvm.screens.BaseFragment
import app.questionnaire.api.QuestionnaireService
import javax.inject.Inject

class QuestionnaireFragment : BaseFragment<QuestionnaireIntroViewModel>() {

    @Inject
    lateinit var eventTracker: QuestionnaireService

    override fun initialize() {
        Bootstrapper.get().appComponent.inject(this)
    }

    /**
     * The view from super.onCreateView is dropped; the intro binding's root is returned as the
     * fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = super.onCreateView(inflater, container, savedInstanceState).run {
        QuestionnaireIntroBinding.inflate(inflater, container, false).apply {
            setVariable(BR.viewmodel, this@QuestionnaireFragment.viewModel)
        }.root
    }

    companion object {

        /**
         * The id goes in as a String under "questionnaire_id", the same key and type that
         * QuestionnaireDetailFragment uses.
         */
        fun newInstance(id: String): Fragment = QuestionnaireFragment().apply {
            arguments = Bundle().apply {
                putString("questionnaire_id", id)
            }
        }
    }
}
