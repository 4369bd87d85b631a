/*
 * All four fields are nullable, so the Boolean isBefore has null as a third state beside true and
 * false.
 */
package com.syvetro.fx.api.rad.models

data class ComplementDTO(
    val title: String?,
    val description: String?,
    val picture: PictureDTO?,
    val isBefore: Boolean?
)
