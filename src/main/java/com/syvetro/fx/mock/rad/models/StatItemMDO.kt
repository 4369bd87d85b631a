/*
 * Models one statistic entry: an optional key, value and sample size, plus a required answer
 * choice.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class StatItemMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.STAT_ITEM,
    val key: String?,
    val value: String?,
    val sampleSize: Int?,
    val answerChoice: AnswerChoiceMDO
) : BaseMDO()
