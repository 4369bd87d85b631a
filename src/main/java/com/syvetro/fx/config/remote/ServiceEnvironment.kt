/*
 * Pairs a service name with an environment name.
 */
package com.syvetro.fx.config.remote

data class ServiceEnvironment(
    val serviceName: String,
    val environment: String
)
