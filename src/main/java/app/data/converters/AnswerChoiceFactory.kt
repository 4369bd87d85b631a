package app.data.converters

import ca.alrebex.app.business.models.AnswerChoice

/**
 * Builds a T for one answer choice of the item at the given position.
 */
interface AnswerChoiceFactory<T> {
    fun create(itemId: String, position: Int, answerChoice: AnswerChoice): T
}
