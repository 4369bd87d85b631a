/*
 * Wraps a nullable list of StatMDO entries under the STATS item type.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class StatsMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.STATS,
    val stats: List<StatMDO>?
) : BaseMDO()
