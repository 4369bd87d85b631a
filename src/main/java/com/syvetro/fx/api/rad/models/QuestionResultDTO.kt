/*
 * Holds a question's title, type and results; each optional part is nullable.
 */
package com.syvetro.fx.api.rad.models

/**
 * Only hasComplement has a default, false, and it also accepts an explicit null.
 */
data class QuestionResultDTO(
        val title: String,
        val questionType: String,
        val answerResults: List<QuestionResultDetailDTO>?,
        val sampleSize: Int?,
        val leftcaption: String?,
        val rightCaption: String?,
        val complement: ComplementDTO?,
        val hasComplement: Boolean? = false,
        val freeText: String?,
        val image: PictureDTO?) {
}
