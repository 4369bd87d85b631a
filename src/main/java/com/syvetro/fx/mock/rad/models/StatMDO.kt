/*
 * Models a statistic for a question, with its datatype, values, operation, sample size, per-item
 * entries and user answers. Every field except id and type is nullable.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class StatMDO(
        override val id: Int,
        override val type: MockItemType = MockItemType.STAT,
        val datatype: String?,
        val values: List<String>?,
        val operation: String?,
        val sampleSize: Int?,
        val question: QuestionMDO?,
        val items: List<StatItemMDO>?,
        val userAnswers: List<AnswerMDO>?
) : BaseMDO()
