/*
 * Pairs a data type with the path that serves it.
 */
package com.syvetro.fx.config.remote

data class Endpoint(
    val dataType: String,
    val path: String
)
