/*
 * Immutable model whose type defaults to PROGRESSION; progressionType and targetId may be null.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class ProgressionMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.PROGRESSION,
    val progressionType: Int?,
    val targetId: String?,
) : BaseMDO()
