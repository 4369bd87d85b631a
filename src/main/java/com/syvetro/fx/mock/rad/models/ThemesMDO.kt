/*
 * Wraps a nullable list of ThemeMDO entries under the THEMES item type.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class ThemesMDO(
        override val id: Int,
        override val type: MockItemType = MockItemType.THEMES,
        val themes: List<ThemeMDO>?
) : BaseMDO()
