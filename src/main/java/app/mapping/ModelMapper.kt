/*
 * Maps the mock-data models for questionnaires, questions, answer choices, progressions and themes
 * into the business models the app uses. The top-level extension functions do the work, and
 * ModelMapper forwards to them with the mock model passed as a plain argument. Missing optional
 * fields become empty strings, 0 or fixed defaults. Fields the mock models do not carry, such as
 * statistics, partner data and right answers, are set to null.
 */
package app.mapping

import app.AppConstants
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.Progression
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.Theme
import com.syvetro.fx.mock.rad.models.AnswerChoiceMDO
import com.syvetro.fx.mock.rad.models.ProgressionMDO
import com.syvetro.fx.mock.rad.models.QuestionMDO
import com.syvetro.fx.mock.rad.models.QuestionnaireMDO
import com.syvetro.fx.mock.rad.models.ThemeMDO
import com.syvetro.fx.resources.api.ResourcesService

/**
 * Status is always 0 and completionTime always 1; questionnaireType must exactly match an enum
 * constant name, since valueOf throws IllegalArgumentException otherwise.
 */
fun QuestionnaireMDO.toQuestionnaire(theme: Theme, questions: List<Question>) =
    Questionnaire(
        id = id,
        title = name,
        publishAt = publishAt,
        imageUrl = mediaUrl,
        style = theme,
        questions = ArrayList(questions),
        statsMinimumSampleSize = statsMinimumSampleSize,
        questionnaireType = QuestionnaireType.valueOf(questionnaireType),
        userAnswerCount = userAnswerCount,
        remainingAnswerCount = remainingAnswerCount,
        theme = this.theme,
        subTheme = subTheme,
        result = null,
        status = 0,
        completionTime = 1,
        partnerName = null,
        partnerUrl = null,
        partnerPictureUrl = null,
        introduction = description
    )

/**
 * Missing text fields become empty strings and missing bounds become 0.
 */
fun QuestionMDO.toQuestion(choices: List<AnswerChoice>, questionnaireId: Int): Question =
    Question(
        id = id,
        title = label ?: "",
        style = style ?: "",
        choices = choices,
        minAnswer = minAnswer ?: 0,
        maxAnswer = maxAnswer ?: 0,
        minValue = minValue ?: 0,
        maxValue = maxValue ?: 0,
        questionnaireId = questionnaireId,
        ranges = null,
        isMultipleAnswers = (maxAnswer ?: 0) > 1,
        rightAnswers = null,
        rightRange = null,
        rightAnswerCount = null,
        complement = null,
    )

/**
 * Both imageAlt and imageCredit come from media.credit; a missing media, body or explanation gives
 * empty strings, and the id is turned into its string form.
 */
fun AnswerChoiceMDO.toAnswerChoice(
    progression: Progression,
    rightAnswer: Boolean? = null,
    validated: Boolean? = null,
) =
    AnswerChoice(
        id = id.toString(),
        label = body ?: "",
        imageUrl = media?.source ?: "",
        imageAlt = media?.credit ?: "",
        imageCredit = media?.credit ?: "",
        explanation = explanation ?: "",
        progression = progression,
        isRightAnswer = rightAnswer,
        isRightAnswerUnique = validated,
        userPercentageWhoChooseThisAnswer = null,
        userPercentageWhoDidNotChooseThisAnswer = null,
        isUserAnswer = null,
        leftCaption = null,
        rightCaption = null,
        freeText = null

    )

/**
 * A missing progressionType defaults to 1, and a missing targetId becomes an empty string.
 */
fun ProgressionMDO.toProgression() =
    Progression(
        id = id.toString(),
        progressionType = progressionType ?: 1,
        targetId = targetId ?: "",
    )

/**
 * Both text colors always use the default theme color resource; both light flags are true only
 * when isDarkText is true, so null counts as false. Colors that parseColor cannot read become 0.
 */
fun ThemeMDO.toTheme(resourcesService: ResourcesService) =
    Theme(
        id = id,
        title = name ?: "",
        primaryColor = parseColor(primaryColor),
        secondaryColor = parseColor(secondaryColor),
        primaryTextColor = resourcesService.getColor(AppConstants.DEFAULT_THEME_COLOR),
        secondaryTextColor = resourcesService.getColor(AppConstants.DEFAULT_THEME_COLOR),
        isLightTheme = isDarkText == true,
        isSecondaryColorLight = isDarkText == true
    )

/**
 * The mappers above under one name, each taking the mock model as its first argument.
 */
object ModelMapper {
    fun toQuestionnaire(model: QuestionnaireMDO, theme: Theme, questions: List<Question>) =
        model.toQuestionnaire(theme, questions)

    fun toQuestion(model: QuestionMDO, answerChoices: List<AnswerChoice>, questionnaireId: Int) =
        model.toQuestion(answerChoices, questionnaireId)

    // Unlike the extension, this form declares no defaults, so both flags must be passed, null
    // included.
    fun toAnswerChoice(model: AnswerChoiceMDO, progression: Progression, rightAnswer: Boolean?, validated: Boolean?) =
        model.toAnswerChoice(progression, rightAnswer, validated)

    fun toProgression(model: ProgressionMDO) = model.toProgression()

    fun toTheme(model: ThemeMDO, resourcesService: ResourcesService) = model.toTheme(resourcesService)
}
