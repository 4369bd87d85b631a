/*
 * Holds one questionnaire's result details: its question results, styling, picture, optional
 * introduction and minimum-sample flag.
 */
package com.syvetro.fx.api.rad.models

data class QuestionnaireResultDetailsDTO(
    val title: String,
    val questionnaireType: String,
    val style: RadTemplateDTO,
    val models: List<QuestionResultDTO>,
    val isMinimumSampleReached: Boolean,
    val picture: PictureDTO,
    val introduction: String?
)
