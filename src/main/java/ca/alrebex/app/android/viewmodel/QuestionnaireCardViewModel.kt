/*
 * Turns one Questionnaire into bindable card state and routes clicks on the card. setQuestionnaire
 * stores the model, then updateFromQuestionnaire recomputes every text, colour, drawable and flag
 * from it. onCardClicked reads the same stored model to choose between the completed screen and
 * the questionnaire activity.
 */
package ca.alrebex.app.android.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireStatus
import ca.alrebex.app.business.models.QuestionnaireType

class QuestionnaireCardViewModel : ErrorHandlingViewModel() {

    val title = ObservableField<String>()
    val contentDescription = ObservableField<String>()
    val imageUrl = ObservableField<String>()

    val questionnaireTypeLabel = ObservableField<String>()
    val resultText = ObservableField<String>()

    val primaryColor = ObservableInt()
    val secondaryColor = ObservableInt()
    /**
     * These defaults show until a questionnaire is set.
     */
    val textColor = ObservableInt(resourceService.getColor(R.color.text_primary))
    val secondaryTextColor = ObservableInt(resourceService.getColor(R.color.text_primary))
    val pillColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    val pillBackground = ObservableField<Drawable>(resourceService.getDrawable(R.drawable.tag_pill_button_bg))

    val finished = ObservableBoolean(true)
    val showResult = ObservableBoolean(false)

    private var questionnaire: Questionnaire? = null

    /**
     * Returns without changes while no questionnaire is stored. The local finished comes from the
     * status and shadows the property, which is set from isFinished through this.
     */
    private fun updateFromQuestionnaire() {
        val questionnaire = questionnaire
        if (questionnaire == null) {
            return
        }

        val finished = questionnaire.status == QuestionnaireStatus.COMPLETED.value
        val knowledgeQuestionnaire = questionnaire.questionnaireType == QuestionnaireType.CONNAISSANCE
        val minimumSampleSizeReached = questionnaire.minimumSampleSizeReached

        title.set(questionnaire.title)
        imageUrl.set(questionnaire.imageUrl)
        questionnaireTypeLabel.set(questionnaire.questionnaireType.value)
        // Four arguments: the type label or an empty string, a "not completed," prefix only when
        // unfinished, the title, and a result part.
        contentDescription.set(resourceService.getFormattedString(R.string.a11y_questionnaire_result_card,
                questionnaire.questionnaireType.value ?: "",
                if (!finished) "${resourceService.getString(R.string.lbl_not_completed)}," else "",
                questionnaire.title,
                when {
                    // For example, a completed knowledge questionnaire with result 75 and enough
                    // samples reads its result as 75%. A completed one without enough samples uses
                    // the unavailable text, and any other case adds nothing.
                    knowledgeQuestionnaire and finished and minimumSampleSizeReached ->
                        resourceService.getFormattedString(R.string.a11y_questionnaire_result, "${questionnaire.result}%")
                    finished and !minimumSampleSizeReached -> resourceService.getString(R.string.a11y_results_unavailable)
                    else -> ""
                }
        ))

        // For an unfinished questionnaire, resultText stays as it was.
        if (finished) {
            resultText.set("${questionnaire.result} %")
        }

        this.primaryColor.set(questionnaire.style.primaryColor)
        this.secondaryColor.set(questionnaire.style.secondaryColor)
        this.textColor.set(questionnaire.style.primaryTextColor)
        this.secondaryTextColor.set(questionnaire.style.secondaryTextColor)

        // Alpha 140 out of 255: a primary colour of 0xFF3366CC gives a pill colour of 0x8C3366CC.
        pillColor.set(ColorUtils.setAlphaComponent(this.primaryColor.get(), 140))

        this.finished.set(questionnaire.isFinished)

        // Unfinished cards use the half-pill-left background, and finished ones use the full tag
        // pill.
        pillBackground.set(if (!questionnaire.isFinished)
            resourceService.getDrawable(R.drawable.half_pill_left_button_bg)
        else
            resourceService.getDrawable(R.drawable.tag_pill_button_bg))

        showResult.set(questionnaire.minimumSampleSizeReached && finished)
    }

    fun setQuestionnaire(questionnaire: Questionnaire) {
        this.questionnaire = questionnaire
        updateFromQuestionnaire()
    }

    /**
     * Nothing happens while no questionnaire is set. Both destinations receive the id, the style's
     * light-theme flag and false.
     */
    fun onCardClicked() {
        // Completed questionnaires open the completed screen; any other status reopens the
        // questionnaire activity.
        if (questionnaire?.status == QuestionnaireStatus.COMPLETED.value) {
            questionnaire?.let { navigationService.navigateToQuestionnaireCompleted(it.id, it.questionnaireType.value ?: "", it.style.isLightTheme, false) }
        } else {
            questionnaire?.let { navigationService.navigateToQuestionnaireActivity(it.id, it.style.isLightTheme, it.questionnaireType, false) }
        }
    }
}
