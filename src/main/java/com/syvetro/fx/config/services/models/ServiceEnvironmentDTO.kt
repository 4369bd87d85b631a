/*
 * Carries a service name and environment pair and copies both into a ServiceEnvironment model.
 */
package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.ServiceEnvironment

data class ServiceEnvironmentDTO(
    val serviceName: String,
    val environment: String
) {

    fun toAppModel(): ServiceEnvironment {
        return ServiceEnvironment(serviceName, environment)
    }

}
