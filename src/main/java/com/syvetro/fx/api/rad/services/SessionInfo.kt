/*
 * Exposes a session token together with its expiry time as a Long.
 */
package com.syvetro.fx.api.rad.services

interface SessionInfo {
    val token: String
    val expiryTime: Long
}
