/*
 * Media descriptor with no id; its type is a free string, not a MockItemType.
 */
package com.syvetro.fx.mock.rad.models

data class MediaMDO(
        val type: String?,
        val source: String?,
        val credit: String?,
        val ratios: List<String>?
)
