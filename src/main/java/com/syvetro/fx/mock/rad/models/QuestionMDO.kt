/*
 * Holds one question as a data class compared by value; its type defaults to QUESTION, and
 * QuestionnaireMDO nests these in its questions list.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

/**
 * Every field after type except the two lists may be null, while answerChoices and answerRanges
 * must be non-null, possibly empty.
 */
data class QuestionMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.QUESTION,
    val label: String?,
    val body: String?,
    val format: String?,
    val style: String?,
    val statStyle: String?,
    val minAnswer: Int?,
    val maxAnswer: Int?,
    val minValue: Int?,
    val maxValue: Int?,
    val skippable: Boolean?,
    val media: MediaMDO?,
    val answerChoices: List<AnswerChoiceMDO>,
    val answerRanges: List<AnswerRangeMDO>,
) : BaseMDO()
