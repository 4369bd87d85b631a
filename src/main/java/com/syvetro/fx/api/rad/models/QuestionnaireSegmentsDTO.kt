/*
 * Lists user segments together with the identifier of the user's segment.
 */
package com.syvetro.fx.api.rad.models

data class QuestionnaireSegmentsDTO(
    val userSegmentId: String,
    val models: List<UserSegmentDTO>
)
