/*
 * Summarises one questionnaire result, pairing a nullable user score with a nullable community
 * score, plus segment data.
 */
package com.syvetro.fx.api.rad.models

data class QuestionnaireResultSummaryDTO(
    val title: String,
    val userResult: Float?,
    val communityResult: Int?,
    val questionnaireType: String,
    val style: RadTemplateDTO,
    val picture: PictureDTO?,
    val isMinimumSampleReached: Boolean,
    val userSegment: UserSegmentDTO?,
    val sameSegmentPercentage: Int
)
