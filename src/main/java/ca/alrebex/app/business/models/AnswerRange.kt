/*
 * Models a numeric-range answer. The label given to Answer is title?.toNullIfEmpty(), falling back
 * to "$maxValue-$minValue", so min 10 and max 20 give "20-10".
 */
package ca.alrebex.app.business.models

import com.syvetro.fx.util2.toNullIfEmpty

data class AnswerRange(
    override val id: String,
    val minValue: Int,
    val maxValue: Int,
    val title: String?,
    override val progression: Progression,
    val explanation: String,
    val userPercentageWhoChooseThisAnswer: Int?,
    val isUserAnswer: Boolean?,
    override val isRightAnswer: Boolean?,
    override val isRightAnswerUnique: Boolean?
) : Answer(id, progression, title?.toNullIfEmpty() ?: "$maxValue-$minValue", isRightAnswer, isRightAnswerUnique)
