/*
 * Mock dossier model whose image and theme are required, while its title, slug and both
 * descriptions may be null.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class DossierMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.DOSSIER,
    val title: String?,
    val slug: String?,
    val image: MediaMDO,
    val shortDescription: String?,
    val longDescription: String?,
    val theme: ThemeMDO
) : BaseMDO()
