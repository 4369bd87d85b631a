/*
 * Groups a nullable id and title with an optional RadTemplateDTO held in style.
 */
package com.syvetro.fx.api.rad.models

data class DossierDTO(
    val id: String?,
    val title: String?,
    val style: RadTemplateDTO?
)
