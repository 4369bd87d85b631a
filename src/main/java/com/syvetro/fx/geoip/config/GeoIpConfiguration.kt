/*
 * Supplies the client timeout in milliseconds and the IP address to look up.
 */
package com.syvetro.fx.geoip.config

interface GeoIpConfiguration {
    val timeoutMillis: Long
    val ipAddress: String
}
