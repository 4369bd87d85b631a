/*
 * Maps one service's name, environment list and endpoint list into a Service, converting each list
 * element by element through its list extension.
 */
package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Service

data class ServiceDTO(
    val name: String,
    val environments: List<EnvironmentDTO>,
    val endpoints: List<EndpointDTO>
) {
    fun toAppModel(): Service {
        return Service(
            name,
            environments.toAppModel(),
            endpoints.toAppModel()
        )
    }
}
