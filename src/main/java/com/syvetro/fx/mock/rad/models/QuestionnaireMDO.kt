/*
 * Bundles a questionnaire with its questions, optional dossier and required theme into one value
 * object whose type defaults to QUESTIONNAIRE.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

/**
 * imageRatios is nullable yet defaults to an empty list, and both answer counts default to zero,
 * so omitted arguments give empty or zero values.
 */
data class QuestionnaireMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.QUESTIONNAIRE,
    val name: String,
    val description: String,
    val mediaUrl: String,
    val dossierId: String?,
    val statsMinimumSampleSize: Int,
    val publishAt: Long,
    val imageRatios: List<String>? = emptyList(),
    val dossier: DossierMDO?,
    val style: ThemeMDO,
    val questions: List<QuestionMDO>,
    val startingQuestionId: String,
    val questionnaireType: String,
    val userAnswerCount: Int = 0,
    val remainingAnswerCount: Int = 0,
    val theme: String?,
    val subTheme: String?,
) : BaseMDO()
