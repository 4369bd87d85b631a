/*
 * Holds one computed statistic for a question, with its items, user answers and creation time.
 */
package ca.alrebex.app.business.models

data class Stat(
    val id: Int,
    val dataType: String,
    val values: List<String>,
    val operation: String,
    val sampleSize: Int,
    val questionnaire: Questionnaire,
    val question: Question,
    val items: List<StatItem>,
    val userAnswers: List<StatAnswer>,
    val createdAt: Long,
)
