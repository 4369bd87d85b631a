/*
 * Exception thrown with a required, non-null message when a geo-IP response is invalid.
 */
package com.syvetro.fx.api.geoip.exception

class InvalidGeoIpResponseException(
    override val message: String
) : Exception(message)
