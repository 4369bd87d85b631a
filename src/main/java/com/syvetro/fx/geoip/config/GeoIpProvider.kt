/*
 * Abstraction for asynchronous geo-IP lookups that report through success and failure callbacks.
 */
package com.syvetro.fx.geoip.config

import com.syvetro.fx.geoip.model.GeoIpDto

interface GeoIpProvider {

    fun fetchGeoIp(onReceived: (GeoIpDto) -> Unit, onFailed: (Throwable) -> Unit)
}
