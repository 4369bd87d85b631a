/*
 * Immutable value pairing one Answer with whether it is correct, whether the user picked it, and
 * two integer percentages.
 */
package ca.alrebex.app.business.models

data class AnswerResult(
        val id: String,
        val answer: Answer,
        val isGoodAnswer: Boolean,
        val isUserAnswer: Boolean,
        val userPercentageWhoChooseThisAnswer: Int,
        val userPercentageWhoDidNotChooseThisAnswer: Int,
)
