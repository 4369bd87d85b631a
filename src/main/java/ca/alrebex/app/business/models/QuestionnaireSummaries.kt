/*
 * Wraps a questionnaire list with a dismissed-questionnaire flag.
 */
package ca.alrebex.app.business.models

class QuestionnaireSummaries(
    val questionnaires: List<Questionnaire>,
    val hasDismissedQuestionnaire: Boolean
)
