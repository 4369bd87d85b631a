package app.data.converters

import ca.alrebex.app.business.models.AnswerChoice

/**
 * Builds a T from all answer choices of the item at the given position.
 */
interface AnswerChoicesFactory<T> {
    fun create(itemId: String, position: Int, answerChoices: List<AnswerChoice>): T
}
