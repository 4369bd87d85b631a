/*
 * Links a question id and type to a non-null progression list.
 */
package com.syvetro.fx.api.rad.models

data class QuestionReferenceDTO(
        val type: String,
        val questionId: Int,
        val progressions: List<ProgressionDTO>)
