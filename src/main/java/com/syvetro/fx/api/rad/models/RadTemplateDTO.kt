/*
 * Style template holding an optional name and color strings plus two darkness flags.
 */
package com.syvetro.fx.api.rad.models

data class RadTemplateDTO(
    val id: Int,
    val name: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val isDark: Boolean,
    val isPrimaryColorDark: Boolean
)
