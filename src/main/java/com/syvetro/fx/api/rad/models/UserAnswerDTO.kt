/*
 * One answer choice: a required string id with optional title, picture and explanation.
 */
package com.syvetro.fx.api.rad.models

data class UserAnswerDTO(
    val id: String,
    val title: String?,
    val picture: PictureDTO?,
    val answerChoiceExplanation: String?
)
