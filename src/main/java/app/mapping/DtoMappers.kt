/*
 * Converts API transfer objects into the app's business models through top-level extension
 * functions. Most of them copy fields one to one and replace nulls with defaults such as empty
 * strings, 0 or false. The heaviest path is toQuestionnaireResultsDetails. It passes the result
 * list to toQuestionResults, which calls toQuestionResult for each entry to build progression,
 * choices, ranges, right answers and a count of correct user answers. Theme building is shared
 * through RadTemplateDTO.toTheme, which asks ResourcesService for the text colors. None of the
 * functions here keeps state between calls.
 */
package app.mapping

import ca.alrebex.app.R
import ca.alrebex.app.business.models.Answer
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.AnswerRange
import ca.alrebex.app.business.models.AnswerResult
import ca.alrebex.app.business.models.Complement
import ca.alrebex.app.business.models.Dossier
import ca.alrebex.app.business.models.Progression
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionResult
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails
import ca.alrebex.app.business.models.QuestionnaireResultsSummary
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.Theme
import ca.alrebex.app.business.models.UserSegment

import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.api.rad.models.AnswerChoiceDTO
import com.syvetro.fx.api.rad.models.AnswerRangeDTO
import com.syvetro.fx.api.rad.models.ComplementDTO
import com.syvetro.fx.api.rad.models.DossierDTO
import com.syvetro.fx.api.rad.models.ProgressionDTO
import com.syvetro.fx.api.rad.models.QuestionDTO
import com.syvetro.fx.api.rad.models.QuestionResultDTO
import com.syvetro.fx.api.rad.models.QuestionnaireDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummaryDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO
import com.syvetro.fx.api.rad.models.RadTemplateDTO
import com.syvetro.fx.api.rad.models.UserSegmentDTO
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.util2.toNullIfEmpty
import com.syvetro.fx.util2.orFalse

import java.util.Date

/**
 * Extension functions to convert DTOs from FXAPI to business models.
 */

fun AnswerChoiceDTO.toAnswerChoice(
    progression: Progression,
    userAnswer: Boolean?,
    isGoodAnswer: Boolean?,
    leftCaption: String?,
    rightCaption: String?
): AnswerChoice {
    // The percentage and isUserAnswer fields stay null on this path; only toQuestionResult fills
    // them from server results. The DTO title is used both as the label and as freeText.
    return AnswerChoice(
        id = id,
        label = title,
        imageUrl = picture?.pattern.orEmpty(),
        imageCredit = picture?.credit.orEmpty(),
        imageAlt = picture?.alt.orEmpty(),
        explanation = answerChoiceExplanation.orEmpty(),
        progression = progression,
        userPercentageWhoChooseThisAnswer = null,
        userPercentageWhoDidNotChooseThisAnswer = null,
        isUserAnswer = null,
        leftCaption = leftCaption,
        rightCaption = rightCaption,
        freeText = title,
        isRightAnswer = userAnswer,
        isRightAnswerUnique = isGoodAnswer
    )
}

fun AnswerRangeDTO.toAnswerRange(
    progression: Progression,
    isGoodAnswer: Boolean?
): AnswerRange {
    // A missing bound becomes 0, so a range with neither bound spans 0..0. isRightAnswerUnique is
    // always true, so a range question is treated as having a single right range.
    return AnswerRange(
        id = id,
        minValue = minValue ?: 0,
        maxValue = maxValue ?: 0,
        title = title,
        progression = progression,
        explanation = answerRangeExplanation.orEmpty(),
        userPercentageWhoChooseThisAnswer = null,
        isUserAnswer = null,
        isRightAnswer = isGoodAnswer,
        isRightAnswerUnique = true
    )
}

fun ComplementDTO.toComplement(theme: Theme): Complement {
    // Picture fields stay nullable here, unlike the other mappers that turn a missing picture into
    // empty strings. A null isBefore becomes false.
    return Complement(
        title = title,
        description = description,
        imageUrl = picture?.pattern,
        imageDesc = picture?.alt,
        theme = theme,
        isBefore = isBefore.orFalse()
    )
}

fun DossierDTO.toDossier(): Dossier {
    // A null id or title becomes an empty string, so Dossier never holds null for either.
    return Dossier(
        id = id.orEmpty(),
        title = title.orEmpty()
    )
}

fun ProgressionDTO.toProgression(): Progression {
    return Progression(
        id = id,
        progressionType = progressionType,
        targetId = targetId
    )
}

fun QuestionDTO.toQuestion(
    progressionId: Int,
    answerChoice: List<AnswerChoice>?,
    answerRange: List<AnswerRange>?,
    complement: Complement?,
    goodAnswer: List<Answer>?,
    rightAnswer: AnswerRange?,
    totalAnswerCount: Int?
): Question {
    // isMultipleAnswers is derived from maxAnswer: maxAnswer 3 gives true, 1 gives false, and a
    // missing detail counts as 0 and gives false. isComplementBefore comes from the passed
    // complement, not from hasComplement, so it is false when complement is null even if
    // hasComplement is true.
    return Question(
        id = id,
        title = title,
        style = questionWriteWidgetType,
        choices = answerChoice,
        ranges = answerRange,
        minAnswer = questionDetail?.minAnswer ?: 0,
        maxAnswer = questionDetail?.maxAnswer ?: 0,
        minValue = questionDetail?.minValue ?: 0,
        maxValue = questionDetail?.maxValue ?: 0,
        questionnaireId = progressionId,
        isMultipleAnswers = (questionDetail?.maxAnswer ?: 0) > 1,
        rightAnswers = goodAnswer,
        rightRange = rightAnswer,
        rightAnswerCount = totalAnswerCount,
        validationSequence = questionDetail?.validationSequence ?: listOf(),
        validationRangeId = questionDetail?.validationRangeId,
        leftCaption = questionDetail?.leftCaption,
        rightCaption = questionDetail?.rightCaption,
        imageAnswerChoiceUrl = imageAnswerChoice?.pattern.orEmpty(),
        imageAnswerChoiceAlt = imageAnswerChoice?.alt.orEmpty(),
        imageAnswerChoiceCredit = imageAnswerChoice?.credit.orEmpty(),
        hasComplement = hasComplement.orFalse(),
        isComplementBefore = complement?.isBefore.orFalse(),
        complement = complement
    )
}

fun QuestionResultDTO.toQuestionResult(
    progressionId: Int,
    numberOfQuestions: Int,
    counter: Int,
    theme: Theme
): QuestionResult {
    // These three flags drive the rest of the method: the slider flag decides whether ranges are
    // built and how answers are counted, the stacked flag changes isRightAnswer and the count, and
    // the multi-card flag sets isMultipleAnswers and rightAnswerCount.
    val isStackedCards = CardStyle.isStackedCards(questionType)
    val isSliderType = CardStyle.isSliderType(questionType)
    val isMultipleChoice = CardStyle.isMultiCard(questionType)

    // counter is a 0-based index. When called from toQuestionResults it is always below
    // numberOfQuestions, so the type is 1 there; 2 appears only when a caller passes a counter at
    // or past the end.
    val progressionType = if (counter < numberOfQuestions) {
        1
    } else {
        2
    }

    // Gives the 1-based position of the question: index 2 of 5 yields "3". At or past the end, the
    // counter itself is used unchanged.
    val currentQuestion = if (counter < numberOfQuestions) (counter + 1).toString() else counter.toString()

    val progression = Progression(
        id = counter.toString(),
        progressionType = progressionType,
        targetId = currentQuestion
    )

    // Builds one choice per answer result in the same order. Index i in answer therefore matches
    // index i in answerResults, which goodAnswer and questionnaireAnswer rely on. For stacked
    // cards a choice counts as right only when it is both valid and picked by the user.
    // isRightAnswerUnique is true when exactly one result is valid: [true,false,false] gives true
    // and [true,true,false] gives false.
    val answer = answerResults.orEmpty().map {
        AnswerChoice(
            id = it.id,
            label = it.title.orEmpty(),
            imageUrl = it.image?.pattern.orEmpty(),
            imageCredit = it.image?.credit.orEmpty(),
            imageAlt = it.image?.alt.orEmpty(),
            explanation = it.explanation.orEmpty(),
            progression = progression,
            userPercentageWhoChooseThisAnswer = it.userPercentageWhoChooseThisAnswer,
            userPercentageWhoDidNotChooseThisAnswer = it.userPercentageWhoDidNotChooseThisAnswer,
            isUserAnswer = it.isUserAnswer,
            leftCaption = leftcaption,
            rightCaption = rightCaption,
            freeText = this.freeText,
            isRightAnswer = if (isStackedCards) it.validAnswer && it.isUserAnswer else it.isGoodAnswer,
            isRightAnswerUnique = answerResults.orEmpty().count { it.validAnswer } == 1
        )
    }

    // Ranges exist only for slider questions; every other type gets an empty list. Every range of
    // a question shares the counter as its id, and a missing maxValue defaults to 1 rather than 0.
    val answerRange = when {
        isSliderType -> answerResults.orEmpty().map {
            AnswerRange(
                id = counter.toString(),
                minValue = it.minValue ?: 0,
                maxValue = it.maxValue ?: 1,
                title = it.title.orEmpty(),
                progression = progression,
                explanation = it.explanation.orEmpty(),
                userPercentageWhoChooseThisAnswer = it.userPercentageWhoChooseThisAnswer,
                isUserAnswer = it.isUserAnswer,
                isRightAnswer = it.isGoodAnswer,
                isRightAnswerUnique = answerResults.orEmpty().count { it.validAnswer } == 1
            )
        }
        else -> listOf()
    }

    // Keeps the choices whose result is valid, matched by index. Valid flags [false,true,true]
    // select the choices at positions 1 and 2.
    val goodAnswer = answerResults.orEmpty().mapIndexed { index, answerResult ->
        if (answerResult.validAnswer) answer[index] else null
    }.filterNotNull()

    // This is the first range flagged good, and it is always null for non-slider questions because
    // their range list is empty. Right below it, rightAnswerCount is the number of results for
    // multi-card questions and 1 otherwise.
    val rightAnswer = answerRange.find { it.isRightAnswer == true }
    val maxAnswer = if (isMultipleChoice) answerResults.orEmpty().size else 1

    // The question id is the position in the result list, not a server id. The min and max fields
    // are null on this path. validationRangeId becomes an empty string when no right range exists.
    val question = Question(
        id = counter,
        title = title,
        style = questionType,
        choices = answer,
        ranges = answerRange,
        minAnswer = null,
        maxAnswer = null,
        minValue = null,
        maxValue = null,
        questionnaireId = progressionId,
        isMultipleAnswers = isMultipleChoice,
        rightAnswers = goodAnswer,
        rightRange = rightAnswer,
        rightAnswerCount = maxAnswer,
        validationSequence = answerResults?.map { it.validAnswer },
        validationRangeId = rightAnswer?.id.orEmpty(),
        leftCaption = leftcaption,
        rightCaption = rightCaption,
        imageAnswerChoiceUrl = image?.pattern,
        imageAnswerChoiceAlt = image?.alt,
        imageAnswerChoiceCredit = image?.credit,
        hasComplement = hasComplement.orFalse(),
        complement = complement?.toComplement(theme)
    )

    // Pairs each raw result with the choice built at the same index. This only works because
    // answer was mapped from the same list in the same order.
    val questionnaireAnswer = answerResults.orEmpty().mapIndexed { index, answerResult ->
        AnswerResult(
            id = answerResult.id,
            answer = answer[index],
            isGoodAnswer = answerResult.isGoodAnswer,
            isUserAnswer = answerResult.isUserAnswer,
            userPercentageWhoChooseThisAnswer = answerResult.userPercentageWhoChooseThisAnswer,
            userPercentageWhoDidNotChooseThisAnswer = answerResult.userPercentageWhoDidNotChooseThisAnswer
        )
    }

    // This is the first range the user picked. It is null for non-slider questions or when nothing
    // was picked.
    val sliderRange = answerRange.find { it.isUserAnswer == true }

    // For a slider, the count is 1 if the user's range is right and 0 otherwise. Stacked cards
    // count every good answer whether the user picked it or not. Other types count answers that
    // are both good and picked. For example, with isGoodAnswer [t,t,f] and isUserAnswer [t,f,f],
    // the default branch gives 1 and the stacked branch gives 2.
    val answerCount = when {
        isSliderType -> if (sliderRange?.isRightAnswer == true) 1 else 0
        isStackedCards -> questionnaireAnswer.count { it.isGoodAnswer }
        else -> questionnaireAnswer.count { it.isGoodAnswer && it.isUserAnswer }
    }

    return QuestionResult(
        questionnaireId = progressionId,
        question = question,
        userRightAnswerCount = answerCount,
        userAnswers = questionnaireAnswer,
        userAnswerRange = sliderRange,
        userAnswerValue = null,
        sampleSize = sampleSize,
        imageUrl = image?.pattern.orEmpty(),
        imageAlt = image?.alt.orEmpty(),
        freeText = this.freeText,
        progression = progression
    )
}

fun QuestionnaireDTO.toQuestionnaire(
    theme: Theme,
    questions: ArrayList<Question>,
    isNew: Boolean
): Questionnaire {
    // first throws NoSuchElementException when the DTO type matches no QuestionnaireType value, so
    // an unknown type makes the whole mapping fail.
    val questionnaireType = QuestionnaireType.values().first { it.value == this.type }
    // Missing values fall back to startingQuestionId 1, completionTime 1 and status 0. isFinished
    // is simply the inverse of isNew.
    return Questionnaire(
        id = id,
        title = title,
        publishAt = publicAt,
        imageUrl = picture?.pattern.orEmpty(),
        dossier = dossier?.toDossier(),
        style = theme,
        questions = questions,
        startingQuestionId = startingQuestionId ?: 1,
        isFinished = !isNew,
        statsMinimumSampleSize = statsMinimumSampleSize,
        questionnaireType = questionnaireType,
        result = null,
        status = status ?: 0,
        userAnswerCount = userAnswerCount,
        remainingAnswerCount = remainingAnswerCount,
        theme = this.theme?.toNullIfEmpty(),
        subTheme = subTheme?.toNullIfEmpty(),
        completionTime = completionTime ?: 1,
        partnerName = questionnaireDetail?.partnerName.orEmpty(),
        partnerUrl = questionnaireDetail?.partnerUrl.orEmpty(),
        partnerPictureUrl = questionnaireDetail?.partnerPicture?.pattern.orEmpty(),
        introduction = introduction,
        contributionEndDate = contributionEndDate
    )
}

fun QuestionnaireSummaryDTO.toQuestionnaireFromSummary(
    dossier: Dossier?,
    isCompleted: Boolean,
    resourcesService: ResourcesService
): Questionnaire {
    // The summary yields a questionnaire with an empty question list, a sample-size minimum of 0,
    // null partner and introduction fields, and no starting question.
    val theme = style.toTheme(resourcesService)
    val questions = arrayListOf<Question>()
    // Throws the same way as toQuestionnaire when the type value is not a known QuestionnaireType.
    val questionnaireType = QuestionnaireType.values().first { it.value == this.type }
    return Questionnaire(
        id = id,
        title = title,
        publishAt = publicAt,
        imageUrl = picture?.pattern.orEmpty(),
        dossier = dossier,
        style = theme,
        questions = questions,
        startingQuestionId = null,
        isFinished = isCompleted,
        statsMinimumSampleSize = 0,
        questionnaireType = questionnaireType,
        result = result,
        status = status ?: 0,
        userAnswerCount = userAnswerCount,
        remainingAnswerCount = remainingAnswerCount,
        theme = this.theme?.toNullIfEmpty(),
        subTheme = subTheme?.toNullIfEmpty(),
        completionTime = completionTime,
        partnerName = null,
        partnerUrl = null,
        partnerPictureUrl = null,
        introduction = null,
        contributionEndDate = Date(),
        minimumSampleSizeReached = isMinimumSampleReached
    )
}

fun QuestionnaireResultDetailsDTO.toQuestionnaireResultsDetails(
    questionnaire: Questionnaire,
    resourcesService: ResourcesService
): QuestionnaireResultsDetails {
    // Each question result is built with the questionnaire id as progressionId and with the theme
    // taken from the result's own style. The questionnaire passed in is not used directly for
    // this.
    return QuestionnaireResultsDetails(
        questionnaire = questionnaire.addInfoFromResultDetails(this),
        questionResults = ArrayList(
            models.toQuestionResults(
                progressionId = questionnaire.id,
                theme = style.toTheme(resourcesService)
            )
        )
    )
}

fun QuestionnaireResultSummaryDTO.toQuestionnaireResultsSummary(
    questionnaire: Questionnaire?,
    resourcesService: ResourcesService
): QuestionnaireResultsSummary {
    // The passed questionnaire becomes nextQuestionnaire and may be null. communityResult is
    // turned into text with toString.
    return QuestionnaireResultsSummary(
        title = title,
        userResult = userResult,
        communityResult = communityResult.toString(),
        questionnaireType = questionnaireType,
        imageUrl = picture?.pattern.orEmpty(),
        nextQuestionnaire = questionnaire,
        style = style.toTheme(resourcesService),
        isMinimumSampleReached = isMinimumSampleReached,
        userSegment = userSegment?.toUserSegment(),
        sameSegmentPercentage = sameSegmentPercentage
    )
}

fun RadTemplateDTO.toTheme(resourcesService: ResourcesService): Theme {
    // Text is white on a dark background and black on a light one. The primary text follows
    // isPrimaryColorDark, while the secondary text and isSecondaryColorLight follow isDark.
    return Theme(
        id = id,
        title = name.orEmpty(),
        primaryColor = parseColor(primaryColor),
        secondaryColor = parseColor(secondaryColor),
        primaryTextColor = resourcesService.getColor(
            if (isPrimaryColorDark) R.color.white else R.color.black
        ),
        secondaryTextColor = resourcesService.getColor(
            if (isDark) R.color.white else R.color.black
        ),
        isLightTheme = isPrimaryColorDark.not(),
        isSecondaryColorLight = isDark.not()
    )
}

fun UserSegmentDTO.toUserSegment(): UserSegment {
    // Only the URL of the sharing picture is kept, and it is null when the DTO has no picture.
    return UserSegment(
        id = id,
        title = title,
        explanation = explanation,
        minimumNbPoints = minimumNbPoints,
        maximumNbPoints = maximumNbPoints,
        sharingText = sharingText,
        sharingPictureUrl = sharingPicture?.url,
        userPercentageWhoChooseThisSegment = userPercentageWhoChooseThisSegment
    )
}

fun List<QuestionResultDTO>.toQuestionResults(
    progressionId: Int,
    theme: Theme
): List<QuestionResult> {
    // Passes each index as counter and the list size as numberOfQuestions. With 4 results, indices
    // 0 to 3 are all below 4, so every progression has type 1 and targets "1" to "4".
    return mapIndexed { i, questionnaireResultQuestionUIModel ->
        questionnaireResultQuestionUIModel.toQuestionResult(
            progressionId = progressionId,
            numberOfQuestions = this.size,
            counter = i,
            theme = theme
        )
    }
}
