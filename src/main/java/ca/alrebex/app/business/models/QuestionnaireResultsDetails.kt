/*
 * Pairs a questionnaire with its question results.
 */
package ca.alrebex.app.business.models

data class QuestionnaireResultsDetails(
    val questionnaire: Questionnaire,
    val questionResults: ArrayList<QuestionResult>
) {
    init {
        // Mutates the caller's questionnaire object, not a copy.
        questionnaire.questions.addAll(
            questionResults.map {
                it.question
            }
        )
    }
}
