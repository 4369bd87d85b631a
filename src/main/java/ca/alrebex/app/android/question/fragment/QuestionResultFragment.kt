/*
 * Shows the result of one question using a data-binding layout chosen by the view model's card
 * style, then binds the view model to that layout's viewmodel variable. initialize has the app
 * component inject the logger and other fields through Bootstrapper. onAttach takes the host from
 * the activity's view model. onCreateView builds the binding and returns its root. newInstance
 * creates the fragment and stores the questionnaire id in its arguments.
 */
package ca.alrebex.app.android.question.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.presenters.QuestionViewHost
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel
import ca.alrebex.app.android.viewmodels.ViewFactory
import ca.alrebex.app.business.models.QuestionResult
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.mvvm.screens.BaseActivity
import com.syvetro.fx.mvvm.screens.BaseFragment
import app.questionnaire.api.QuestionnaireService
import javax.inject.Inject

class QuestionResultFragment : BaseFragment<QuestionnaireResultViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewFactory

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var eventTracker: QuestionnaireService

    /**
     * Set in onCreateView; stays null when the card style matches no layout.
     */
    private var binding: ViewDataBinding? = null
    private var host: QuestionViewHost? = null

    override fun initialize() {
        Bootstrapper.get().appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host whose view model is a QuestionViewHost: the questionnaire, score sheet and stats
        // screens.
        host = (activity as? BaseActivity<*>)?.viewModel as? QuestionViewHost
    }

    /**
     * run throws away the view returned by super and returns the binding's root instead, so the
     * fragment has no view when createBinding returns null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = super.onCreateView(inflater, container, savedInstanceState).run {
        this@QuestionResultFragment.binding = createBinding(inflater, container)?.apply {
            // The layout reads the view model through the viewmodel binding variable, so every
            // layout picked below must declare that variable.
            setVariable(BR.viewmodel, this@QuestionResultFragment.viewModel)
        }
        binding?.root
    }

    private fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
            when (val style = viewModel.style.get() ?: CardStyle.DEFAULT) {
                // Styles in one family share a layout; for example, STACKED_CARDS_TEXT_ONLY and
                // STACKED_CARDS_IMAGE_ONLY both inflate the swipe-card result layout, and any
                // text-only or image-only differences come from the bound view model.
                CardStyle.STACKED_CARDS, CardStyle.STACKED_CARDS_TEXT_ONLY, CardStyle.STACKED_CARDS_IMAGE_ONLY -> ca.alrebex.app.android.databinding.QuestionResultSwipeCardBinding.inflate(inflater, container, false)
                CardStyle.ALIGNED_CARDS, CardStyle.ALIGNED_CARDS_TEXT_ONLY, CardStyle.ALIGNED_CARDS_IMAGE_ONLY, CardStyle.ALIGNED_CARDS_MULTI, CardStyle.ALIGNED_CARDS_MULTI_TEXT_ONLY, CardStyle.ALIGNED_CARDS_MULTI_IMAGE_ONLY -> ca.alrebex.app.android.databinding.QuestionResultScrollBinding.inflate(inflater, container, false)
                // The graded quiz and the numeric slider share one slider layout.
                CardStyle.GRADATION_QUIZ, CardStyle.NUMERIC_SLIDER -> ca.alrebex.app.android.databinding.QuestionResultSliderBinding.inflate(inflater, container, false)
                CardStyle.TERNARY_SELECTOR -> ca.alrebex.app.android.databinding.FragmentQuestionResultTernaryBinding.inflate(inflater, container, false)
                CardStyle.CHOICE_IMAGE -> ca.alrebex.app.android.databinding.QuestionResultChoiceImageBinding.inflate(inflater, container, false)
                CardStyle.FREE_TEXT -> ca.alrebex.app.android.databinding.FreeTextResultBinding.inflate(inflater, container, false)
                CardStyle.RADIO -> ca.alrebex.app.android.databinding.QuestionResultRadioBinding.inflate(inflater, container, false)
                CardStyle.CHECKBOX -> ca.alrebex.app.android.databinding.QuestionResultCheckboxBinding.inflate(inflater, container, false)
                CardStyle.TRUE_FALSE -> ca.alrebex.app.android.databinding.QuestionResultTrueFalseBinding.inflate(inflater, container, false)
                // Only VERTICAL_CARDS and VERTICAL_CARDS_MULTI use the list layout; a new style
                // needs its own branch here or it falls to the logging branch.
                CardStyle.VERTICAL_CARDS, CardStyle.VERTICAL_CARDS_MULTI -> ca.alrebex.app.android.databinding.QuestionResultListBinding.inflate(inflater, container, false)
                else -> logger.log(LogLevel.ERROR, "QuestionResultFragment", "Could not find result fragment for question with style $style")?.run { null }
            }

    companion object {

        /**
         * Only the questionnaire id from the result is stored, as an Int under "questionnaire_id".
         * The detail and intro fragments store that key as a String, so code that reads it must
         * use the matching getter.
         */
        fun newInstance(questionResult: QuestionResult): Fragment = QuestionResultFragment().apply {
            arguments = Bundle().apply {
                putInt("questionnaire_id", questionResult.questionnaireId)
            }
        }
    }
}
