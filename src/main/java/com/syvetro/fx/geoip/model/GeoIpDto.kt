/*
 * Decoded geo-IP lookup result. Every property has a default, which gives Kotlin a no-argument
 * constructor, so fields absent from the JSON keep these empty or zero values.
 */
package com.syvetro.fx.geoip.model

data class GeoIpDto(
    val countryCode: String = "",
    val countryName: String = "",
    val city: String = "",
    val region: String = "",
    val regionName: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val postalCode: String = "",
    val metroCode: Int = 0,
    val areaCode: Int = 0,
    val regionsVentesWeb: List<String> = emptyList(),
    val regionInfo: RegionInfo = RegionInfo(),
    val easternTime: String = ""
)
