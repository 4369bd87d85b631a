/*
 * Shows the statistics for one question result with a single fixed layout, unlike
 * QuestionResultFragment, which picks a layout by card style. initialize injects the dependencies
 * through Bootstrapper, onAttach takes the host from the activity's view model, and onCreateView
 * inflates QuestionStatBinding and binds the view model to it. newInstance stores the
 * questionnaire id in the fragment arguments.
 */
package ca.alrebex.app.android.question.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.databinding.QuestionStatBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.presenters.QuestionViewHost
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel
import ca.alrebex.app.android.viewmodels.ViewFactory
import ca.alrebex.app.business.models.QuestionResult
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.mvvm.screens.BaseActivity
import com.syvetro.fx.mvvm.screens.BaseFragment
import app.questionnaire.api.QuestionnaireService
import javax.inject.Inject

class QuestionResultSimpleFragment : BaseFragment<QuestionnaireResultViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewFactory

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var eventTracker: QuestionnaireService

    /**
     * Holds the binding made in onCreateView; the returned view is its root.
     */
    private var binding: ViewDataBinding? = null
    private var host: QuestionViewHost? = null

    override fun initialize() {
        Bootstrapper.get().appComponent.inject(this)
    }

    /**
     * The host is the activity's view model when it is a QuestionViewHost; otherwise it stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = (activity as? BaseActivity<*>)?.viewModel as? QuestionViewHost
    }

    /**
     * The view from super.onCreateView is discarded; the fragment's view is always the stat
     * layout's root, whatever the card style.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = super.onCreateView(inflater, container, savedInstanceState).run {
        this@QuestionResultSimpleFragment.binding = QuestionStatBinding.inflate(inflater, container, false)?.apply {
            // The stat layout takes the view model through its viewmodel binding variable.
            setVariable(BR.viewmodel, this@QuestionResultSimpleFragment.viewModel)
        }
        binding?.root
    }

    companion object {

        /**
         * Stores the questionnaire id from the result as an Int under "questionnaire_id", as
         * QuestionResultFragment does, not as the String that the questionnaire fragments store.
         */
        fun newInstance(questionResult: QuestionResult): Fragment = QuestionResultSimpleFragment().apply {
            arguments = Bundle().apply {
                putInt("questionnaire_id", questionResult.questionnaireId)
            }
        }
    }
}
