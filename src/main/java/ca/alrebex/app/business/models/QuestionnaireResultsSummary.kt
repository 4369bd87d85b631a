/*
 * Holds a questionnaire's result summary and can rebuild a completed Questionnaire from it,
 * keeping only its title, style and type.
 */
package ca.alrebex.app.business.models

data class QuestionnaireResultsSummary(
    val title: String,
    val userResult: Float?,
    val communityResult: String?,
    val questionnaireType: String,
    val imageUrl: String,
    val nextQuestionnaire: Questionnaire?,
    val style: Theme,
    val isMinimumSampleReached: Boolean,
    val userSegment: UserSegment?,
    val sameSegmentPercentage: Int?
) {
    /**
     * A null id becomes -1. The type lookup throws NoSuchElementException when no
     * QuestionnaireType value matches questionnaireType. All other fields get zero, null or empty
     * defaults.
     */
    fun createQuestionnaireFromResultSummary(questionnaireId: Int?): Questionnaire = Questionnaire(
        questionnaireId ?: -1,
        title,
        0L,
        null,
        null,
        style,
        arrayListOf(),
        null,
        true,
        0,
        QuestionnaireType.values().first { it.value == questionnaireType },
        null,
        QuestionnaireStatus.COMPLETED.value,
        0,
        0,
        null,
        null,
        0,
        null,
        null,
        null,
        null
    )
}
