/*
 * Backs the questionnaire intro screen. onCreate reads the questionnaire id string and resolves a
 * presenter for it. When that presenter has a current questionnaire, its style colors and
 * introduction are copied into observable fields, and the start label switches to "see results" if
 * the presenter reports completion. Until then the colors keep their resource defaults.
 * startQuestionnaire delegates to the presenter and yields null when none was resolved.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import ca.alrebex.app.business.models.Questionnaire
import com.syvetro.fx.util2.orFalse

open class QuestionnaireIntroViewModel(
    private val questionnaireServiceProvider : QuestionnairePresenterProvider
): ErrorHandlingViewModel() {

    private var questionnaireId: String = ""
    /**
     * Stays null until onCreate; the safe calls make startQuestionnaire and the completion check
     * no-ops before then.
     */
    private var questionnaireService : QuestionnairePresenter? = null

    val introduction = ObservableField<String>()
    val startButtonText = ObservableField<String>(resourceService.getString(R.string.btn_intro_start))

    // Default color but will change based on current questionnaire
    private val primaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    private val secondaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    private val primaryTextColor = ObservableInt(resourceService.getColor(R.color.text_primary))
    private val secondaryTextColor = ObservableInt(resourceService.getColor(R.color.text_secondary))

    fun getTextColor() = primaryTextColor
    fun getPrimaryColor() = primaryColor

    private fun bindQuestionnaire(questionnaire: Questionnaire) {
        primaryColor.set(questionnaire.style.primaryColor)
        secondaryColor.set(questionnaire.style.secondaryColor)
        primaryTextColor.set(questionnaire.style.primaryTextColor)
        secondaryTextColor.set(questionnaire.style.secondaryTextColor)

        introduction.set(questionnaire.introduction)

        // A null completion result counts as false, which keeps the default start label.
        if (questionnaireService?.isComplete().orFalse()) {
            startButtonText.set(resourceService.getString(R.string.btn_see_results))
        }
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        // A missing argument gives an empty id, and that empty string is still passed to resolve.
        questionnaireId = args.getString("questionnaire_id", "") ?: ""
        questionnaireService = questionnaireServiceProvider.resolve(questionnaireId)
        questionnaireService?.currentQuestionnaire?.let {
            bindQuestionnaire(it)
        }
    }

    fun startQuestionnaire() = questionnaireService?.startQuestionnaire()

}
