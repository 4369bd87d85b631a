/*
 * Open base model holding the fields every answer kind shares; toString prints only id and label.
 */
package ca.alrebex.app.business.models

open class Answer(
    open val id: String,
    open val progression: Progression,
    open val label: String,
    open val isRightAnswer: Boolean?,
    open val isRightAnswerUnique: Boolean?
) {
    override fun toString() = "Answer($id, $label)"
}
