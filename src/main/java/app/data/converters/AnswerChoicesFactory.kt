package app.data.converters

import ca.alrebex.app.business.models.AnswerChoice

/**
 * Builds a T from all answer choices of the given question.
 */
interface AnswerChoicesFactory<T> {
    fun create(questionnaireId: String, questionId: Int, answerChoices: List<AnswerChoice>): T
}
