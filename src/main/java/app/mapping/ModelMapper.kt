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
 * valueOf throws IllegalArgumentException unless questionnaireType exactly matches a
 * QuestionnaireType constant name. Copying questions into a new ArrayList keeps later changes to
 * the caller's list out of the questionnaire. typeName comes from this MDO's own theme field, not
 * from the theme parameter.
 */
fun QuestionnaireMDO.toQuestionnaire(theme: Theme, questions: List<Question>) =
    Questionnaire(
        id = id,
        name = name,
        publishAt = publishAt,
        mediaUrl = mediaUrl,
        theme = theme,
        questions = ArrayList(questions),
        statsMinimumSampleSize = statsMinimumSampleSize,
        questionnaireType = QuestionnaireType.valueOf(questionnaireType),
        numberOfSubmissions = userAnswerCount,
        remainingUserAnswersCount = remainingAnswerCount,
        typeName = this.theme,
        shortName = subTheme
    )

/**
 * Missing text fields become empty strings and missing bounds become 0. position takes the
 * numberValidAnswers argument.
 */
fun QuestionMDO.toQuestion(choices: List<AnswerChoice>, numberValidAnswers: Int): Question =
    Question(
        id = id,
        text = label ?: "",
        style = style ?: "",
        choices = choices,
        minAnswer = minAnswer ?: 0,
        maxAnswer = maxAnswer ?: 0,
        minValue = minValue ?: 0,
        maxValue = maxValue ?: 0,
        position = numberValidAnswers,
    )

/**
 * Absent body, media or explanation become empty strings. The answer flags stay null unless the
 * caller passes them.
 */
fun AnswerChoiceMDO.toAnswerChoice(
    progression: Progression,
    rightAnswer: Boolean? = null,
    validated: Boolean? = null,
) =
    AnswerChoice(
        id = id.toString(),
        text = body ?: "",
        mediaSource = media?.source ?: "",
        mediaUrlCaption = media?.credit ?: "",
        mediaUrlCredit = media?.credit ?: "",
        explanation = explanation ?: "",
        progression = progression,
        isRightAnswer = rightAnswer,
        validated = validated

    )

/**
 * A missing progressionType defaults to 1.
 */
fun ProgressionMDO.toProgression() =
    Progression(
        id = id.toString(),
        progressionType = progressionType ?: 1,
        targetId = targetId ?: "",
    )

/**
 * Colors that cannot be parsed become 0. Both resource colors use the same default constant.
 */
fun ThemeMDO.toTheme(resourcesService: ResourcesService) =
    Theme(
        id = id,
        name = name ?: "",
        primaryColor = parseColor(primaryColor),
        accentColor = parseColor(secondaryColor),
        primaryColorRes = resourcesService.getColor(AppConstants.DEFAULT_THEME_COLOR),
        accentColorRes = resourcesService.getColor(AppConstants.DEFAULT_THEME_COLOR)
    )
