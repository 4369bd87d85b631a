/*
 * Retrofit service with a bare @GET, so each call supplies its full URL through @Url.
 */
package com.syvetro.fx.api.geoip.retrofit

import com.syvetro.fx.geoip.model.GeoIpDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

internal interface GeoIpRetrofitInterface {
    @GET
    fun getGeoIpDto(@Url url: String): Call<GeoIpDto>
}
