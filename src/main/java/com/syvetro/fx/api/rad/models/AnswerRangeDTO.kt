/*
 * Holds an id with an optional title, explanation, and nullable integer minValue and maxValue.
 */
package com.syvetro.fx.api.rad.models

data class AnswerRangeDTO(
    val id: String,
    val title: String?,
    val minValue: Int?,
    val maxValue: Int?,
    val answerRangeExplanation: String?
)
