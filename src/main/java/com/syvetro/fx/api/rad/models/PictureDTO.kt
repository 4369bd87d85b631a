/*
 * Every field defaults to null, so PictureDTO() builds an empty picture and callers may pass any
 * subset by name.
 */
package com.syvetro.fx.api.rad.models

data class PictureDTO(
    val url: String? = null,
    val alt: String? = null,
    val credit: String? = null,
    val pattern: String? = null
)
