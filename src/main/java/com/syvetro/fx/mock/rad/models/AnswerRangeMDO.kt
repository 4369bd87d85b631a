/*
 * Mock model of a numeric answer range; its title and progression may be null, but both integer
 * bounds are required.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class AnswerRangeMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.ANSWER_RANGE,
    val title: String?,
    val minValue: Int,
    val maxValue: Int,
    val progression: ProgressionMDO?
) : BaseMDO()
