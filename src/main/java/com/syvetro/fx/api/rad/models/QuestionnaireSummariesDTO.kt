/*
 * Wraps questionnaire summaries together with one boolean flag about dismissed questionnaires.
 */
package com.syvetro.fx.api.rad.models

data class QuestionnaireSummariesDTO(
    val models: List<QuestionnaireSummaryDTO>,
    val hasDismissedQuestionnaire: Boolean
)
