/*
 * Bundles result summaries with the next questionnaire, which may be null.
 */
package com.syvetro.fx.api.rad.models

data class QuestionnaireResultSummariesDTO(
    val models: List<QuestionnaireResultSummaryDTO>,
    val nextQuestionnaire: QuestionnaireDTO?
)
