/*
 * Immutable holder for one answer option's result: correctness flags, explanation, optional min
 * and max bounds, whether the user picked it, and pick percentages.
 */
package com.syvetro.fx.api.rad.models

data class QuestionResultDetailDTO(
    val id: String,
    val title: String?,
    val image: PictureDTO?,
    val isGoodAnswer: Boolean,
    val validAnswer: Boolean,
    val explanation: String?,
    val userPercentageWhoChooseThisAnswer: Int,
    val minValue: Int?,
    val maxValue: Int?,
    val isUserAnswer: Boolean,
    val userPercentageWhoDidNotChooseThisAnswer: Int,
)
