/*
 * Holds one question with optional detail, picture and complement as an immutable value with
 * generated equality.
 */
package com.syvetro.fx.api.rad.models

data class QuestionDTO(
        val id: Int,
        val title: String,
        val questionDetail: QuestionDetailDTO?,
        val questionWriteWidgetType: String,
        val imageAnswerChoice: PictureDTO?,
        val hasComplement: Boolean = false,
        val complement: ComplementDTO?
)
