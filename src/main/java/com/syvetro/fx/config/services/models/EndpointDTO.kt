/*
 * Copies one endpoint's data type and endpoint string in the same order into an Endpoint.
 */
package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Endpoint

data class EndpointDTO(
    val dataType: String,
    val endpoint: String
) {
    fun toAppModel(): Endpoint {
        return Endpoint(
            dataType,
            endpoint
        )
    }
}
