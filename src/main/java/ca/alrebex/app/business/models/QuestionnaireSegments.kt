/*
 * Holds the user's segment id alongside a list of segments.
 */
package ca.alrebex.app.business.models

data class QuestionnaireSegments(
    val userSegmentId: String,
    val models: List<UserSegment>
)
