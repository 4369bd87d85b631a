/*
 * Models one questionnaire question: its answer choices or ranges, numeric bounds, expected right
 * answers, captions, image and optional complement. It also pairs itself with one user's responses
 * to produce a QuestionResult.
 */
package ca.alrebex.app.business.models

import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface

/**
 * As a data class, equality, hashCode and copy cover every constructor field, including the nested
 * answer lists and the complement.
 */
data class Question(
        val id: Int,
        val title: String,
        val style: String,
        val choices: List<AnswerChoice>?,
        val ranges: List<AnswerRange>?,
        val minAnswer: Int?,
        val maxAnswer: Int?,
        val minValue: Int?,
        val maxValue: Int?,
        val questionnaireId: Int,
        val isMultipleAnswers: Boolean,
        val rightAnswers: List<Answer>?,
        val rightRange: AnswerRange?,
        val rightAnswerCount: Int?,
        val validationSequence: List<Boolean>? = null,
        val validationRangeId: String? = null,
        val leftCaption: String? = null,
        val rightCaption: String? = null,
        val imageAnswerChoiceUrl: String? = null,
        val imageAnswerChoiceAlt: String? = null,
        val imageAnswerChoiceCredit: String? = null,
        val hasComplement: Boolean = false,
        val isComplementBefore: Boolean = false,
        val complement: Complement?
) : QuestionnaireContentInterface {

    /**
     * No scoring or validation happens here: the user answers, range, value and right-answer count
     * go into the result exactly as given, so the caller must work them out first.
     */
    fun createResultFromQuestion(
            userAnswers: List<AnswerResult>,
            userAnswerRange: AnswerRange?,
            userAnswerValue: Int?,
            freeText: String? = null,
            sampleSize: Int?,
            progression: Progression,
            userRightAnswerCount: Int?
    ) : QuestionResult {
        // The questionnaire id and image URL and alt text come from this question rather than the
        // caller, and the result holds a reference to this question itself.
        return QuestionResult(
                questionnaireId = questionnaireId,
                question = this,
                userRightAnswerCount = userRightAnswerCount,
                userAnswers = userAnswers,
                userAnswerRange = userAnswerRange,
                userAnswerValue = userAnswerValue,
                sampleSize = sampleSize,
                imageUrl = imageAnswerChoiceUrl,
                imageAlt = imageAnswerChoiceAlt,
                freeText = freeText,
                progression = progression
        )
    }
}
