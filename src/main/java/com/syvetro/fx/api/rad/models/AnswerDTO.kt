/*
 * Carries the answer strings given to one question of a questionnaire; progressionType is the only
 * var, and changing it changes equals and hashCode results.
 */
package com.syvetro.fx.api.rad.models

data class AnswerDTO(
    val questionnaireId: String,
    val questionId: String,
    val answers: List<String>,
    var progressionType: Int
)
