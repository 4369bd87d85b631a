/*
 * Groups a question's settings; every property is nullable, so any of them may be absent.
 */
package com.syvetro.fx.api.rad.models

/**
 * Data-class equality compares the two lists element by element.
 */
data class QuestionDetailDTO(
        val leftCaption: String?,
        val rightCaption: String?,
        val minAnswer: Int?,
        val maxAnswer: Int?,
        val minValue: Int?,
        val maxValue: Int?,
        val answerChoices: List<AnswerChoiceDTO>?,
        val answerRanges: List<AnswerRangeDTO>?,
        val validationRangeId: String?,
        val validationSequence: List<Boolean>?
)
