/*
 * Regional identifiers nested in GeoIpDto. Gson matches the capitalized property names against
 * JSON keys by default, so renaming a property changes decoding.
 */
package com.syvetro.fx.geoip.model

data class RegionInfo(
    val TelevisionSyndicationRegionId: Int = 0,
    val RadioSyndicationRegionId: Int = 0,
    val EspaceMusiqueSyndicationRegionId: Int = 0,
    val EditionSyndicationRegionId: Int = 0,
    val CbcRadio2SyndicationRegionId: Int = 0,
    val CbcRadio2SyndicationStationId: Int = 0,
    val EspaceMusiqueClassiqueRegionId: Int = 0,
    val CityCode: String = ""
)
