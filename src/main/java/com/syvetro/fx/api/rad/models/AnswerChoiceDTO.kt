/*
 * Immutable record pairing an id and title with an optional explanation and an optional
 * PictureDTO.
 */
package com.syvetro.fx.api.rad.models

data class AnswerChoiceDTO(
    val id: String,
    val title: String,
    val answerChoiceExplanation: String?,
    val picture: PictureDTO?
)
