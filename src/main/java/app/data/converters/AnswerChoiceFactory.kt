package app.data.converters

import ca.alrebex.app.business.models.AnswerChoice

/**
 * Builds a T for one answer choice of the given question.
 */
interface AnswerChoiceFactory<T> {
    fun create(questionnaireId: String, questionId: Int, answerChoice: AnswerChoice): T
}
