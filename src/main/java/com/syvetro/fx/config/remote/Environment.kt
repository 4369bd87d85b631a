/*
 * Describes a named host and scheme, its clients, scope and optional tenant.
 */
package com.syvetro.fx.config.remote

data class Environment(
    val name: String,
    val host: String,
    val scheme: String,
    val b2cTenant: String?,
    val clients: List<Client>,
    val scope: String
)
