/*
 * Immutable summary of one questionnaire: a required RadTemplateDTO style, optional dossier and
 * picture, user and remaining answer counts, a completion time, a Long publicAt value and a
 * minimum-sample flag.
 */
package com.syvetro.fx.api.rad.models

data class QuestionnaireSummaryDTO(
    val id: Int,
    val title: String,
    val type: String?,
    val dossier: DossierDTO?,
    val style: RadTemplateDTO,
    val picture: PictureDTO?,
    val result: String?,
    val status: Int?,
    val userAnswerCount: Int,
    val remainingAnswerCount: Int,
    val theme: String?,
    val subTheme: String?,
    val completionTime: Int,
    val publicAt: Long,
    val isMinimumSampleReached: Boolean
)
