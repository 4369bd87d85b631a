/*
 * Immutable questionnaire description bundling its questions, style, optional dossier and details,
 * publication time, themes and answer counts.
 */
package com.syvetro.fx.api.rad.models

import java.util.Date

/**
 * Omitted startingQuestionId, status and answer counts default to zero, but the first two are
 * nullable, so an explicit null still stays null.
 */
data class QuestionnaireDTO(
    val id: Int,
    val title: String,
    val type: String?,
    val questions: List<QuestionDTO>,
    val dossier: DossierDTO?,
    val style: RadTemplateDTO,
    val questionnaireDetail: QuestionnaireDetailsDTO?,
    val statsMinimumSampleSize: Int,
    val publicAt: Long,
    val picture: PictureDTO?,
    val startingQuestionId: Int? = 0,
    val status: Int? = 0,
    val userAnswerCount: Int = 0,
    val remainingAnswerCount: Int = 0,
    val theme: String?,
    val subTheme: String?,
    val completionTime: Int?,
    val introduction: String?,
    val contributionEndDate: Date?,
)
