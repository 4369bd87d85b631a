/*
 * One keyed entry of a statistic, optionally tied to an answer choice.
 */
package ca.alrebex.app.business.models

data class StatItem(
    val id: Int,
    val key: String,
    val value: String,
    val sampleSize: Int,
    val answerChoice: AnswerChoice?
)
