/*
 * Questionnaire states, each tied to an integer value, with UNDEFINED as 0.
 */
package ca.alrebex.app.business.models

enum class QuestionnaireStatus(val value: Int) {
    UNDEFINED(0),
    NEW(1),
    IN_PROGRESS(2),
    COMPLETED(3),
    POSTPONED(4),
    DISMISSED(5)
}
