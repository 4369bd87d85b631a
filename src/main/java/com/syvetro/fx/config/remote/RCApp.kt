/*
 * Describes a listed app by index, name, package and icon URL.
 */
package com.syvetro.fx.config.remote

data class RCApp(
    val index: Int,
    val name: String,
    val packageName: String,
    val urlIcon: String
)
