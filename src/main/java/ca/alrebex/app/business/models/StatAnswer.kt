/*
 * Records one user's chosen answer, the next question id and the completion flag.
 */
package ca.alrebex.app.business.models

data class StatAnswer(
    val id: Int,
    val questionnaireCompleted: Boolean,
    val nextQuestionId: String,
    val question: Question,
    val answerChoice: AnswerChoice,
    val userId: String
)
