/*
 * Identifies a client for one platform; the secret may be null.
 */
package com.syvetro.fx.config.remote

data class Client(
    val platform: String,
    val clientId: String,
    val clientSecret: String?
)
