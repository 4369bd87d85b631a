/*
 * Carries one client's platform, id and secret, and copies them in the same order into a Client.
 */
package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Client

data class ClientDTO(
    val platform: String,
    val clientId: String,
    val clientSecret: String
) {
    fun toAppModel(): Client {
        return Client(
            platform,
            clientId,
            clientSecret
        )
    }
}
