/*
 * Maps one environment's wire fields into an Environment.
 */
package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Environment

data class EnvironmentDTO(
    val name: String,
    val host: String,
    val scheme: String,
    val clients: List<ClientDTO>?,
    val b2cTenant: String,
    val scope: String?
) {
    fun toAppModel(): Environment {
        // Null clients become an empty list and a null scope becomes an empty string; b2cTenant is
        // passed before clients, unlike the DTO's field order.
        return Environment(
            name,
            host,
            scheme,
            b2cTenant,
            clients.toAppModel(),
            scope.orEmpty()
        )
    }
}
