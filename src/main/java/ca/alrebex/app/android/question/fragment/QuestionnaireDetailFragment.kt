/*
 * Shows a source card for a questionnaire by inflating SourceCardBinding and binding the
 * fragment's QuestionnaireViewModel to its viewmodel variable. initialize injects the fragment's
 * fields through Bootstrapper before use. newInstance creates the fragment with the questionnaire
 * id stored as a String argument.
 */
package ca.alrebex.app.android.question.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.databinding.SourceCardBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.QuestionnaireViewModel
import com.syvetro.fx.mvvm.screens.BaseFragment
import app.questionnaire.api.QuestionnaireService
import javax.inject.Inject

class QuestionnaireDetailFragment : BaseFragment<QuestionnaireViewModel>() {

    @Inject
    lateinit var eventTracker: QuestionnaireService

    override fun initialize() {
        Bootstrapper.get().appComponent.inject(this)
    }

    /**
     * The view from super.onCreateView is discarded; the source card binding's root becomes the
     * fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = super.onCreateView(inflater, container, savedInstanceState).run {
        SourceCardBinding.inflate(inflater, container, false).apply {
            setVariable(BR.viewmodel, this@QuestionnaireDetailFragment.viewModel)
        }.root
    }

    companion object {

        /**
         * The id goes in as a String under "questionnaire_id", the same key the result fragments
         * fill with an Int.
         */
        fun newInstance(id: String): Fragment = QuestionnaireDetailFragment().apply {
            arguments = Bundle().apply {
                putString("questionnaire_id", id)
            }
        }
    }
}
