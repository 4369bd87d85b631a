/*
 * Mock wrapper that holds a nullable list of DossierMDO items and is tagged DOSSIERS.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class DossiersMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.DOSSIERS,
    val dossiers: List<DossierMDO>?
) : BaseMDO()
