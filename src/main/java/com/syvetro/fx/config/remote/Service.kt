/*
 * Names a service along with its environments and its endpoints.
 */
package com.syvetro.fx.config.remote

data class Service(
    val name: String,
    val environments: List<Environment>,
    val endpoints: List<Endpoint>
)
