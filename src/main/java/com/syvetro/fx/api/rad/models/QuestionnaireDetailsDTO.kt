/*
 * Extra questionnaire data: question references, nullable scoring, and optional partner name, link
 * and picture.
 */
package com.syvetro.fx.api.rad.models

data class QuestionnaireDetailsDTO(
    val questionReferences: List<QuestionReferenceDTO>,
    val scoring: Int?,
    val partnerName: String?,
    val partnerUrl: String?,
    val partnerPicture: PictureDTO?,
)
