/*
 * Describes a named theme, with primary and secondary colours kept as strings and a nullable flag
 * for dark text.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class ThemeMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.THEME,
    val name: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val isDarkText: Boolean?,
) : BaseMDO() {

}
