/*
 * Looks up geo-IP data for a configured IP address through a Retrofit client that is built once,
 * at construction. fetchGeoIp enqueues an asynchronous call, and GeoIpCallback routes the outcome
 * to exactly one of the two caller lambdas: either a decoded GeoIpDto or a Throwable. The
 * secondary constructor builds the OkHttp client from the configuration's timeout and the given
 * interceptors, then delegates to the primary constructor.
 */
package com.syvetro.fx.geoip

import com.syvetro.fx.config.HostSettings
import com.syvetro.fx.api.geoip.exception.InvalidGeoIpResponseException
import com.syvetro.fx.api.geoip.retrofit.GeoIpRetrofitInterface
import com.syvetro.fx.core.network.service.RetrofitServiceFactory
import com.syvetro.fx.geoip.config.GeoIpConfiguration
import com.syvetro.fx.geoip.config.GeoIpProvider
import com.syvetro.fx.geoip.model.GeoIpDto
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeoIpService(
    okHttpClient: OkHttpClient,
    geoIpConfiguration: GeoIpConfiguration
) : GeoIpProvider {

    private val configuration: GeoIpConfiguration = geoIpConfiguration

    private val geoIpApi: GeoIpRetrofitInterface = RetrofitServiceFactory(
        serviceClass = GeoIpRetrofitInterface::class.java,
        baseUrl = HostSettings.baseUrl("https://geoip.example/"),
        client = okHttpClient,
        converterFactories = listOf(RetrofitServiceFactory.createGsonConverterFactory())
    ).create()

    constructor(interceptors: Array<Interceptor>, geoIpConfiguration: GeoIpConfiguration) :
        this(
            RetrofitServiceFactory.createHttpClient(geoIpConfiguration.timeoutMillis, listOf(*interceptors)),
            geoIpConfiguration
        )

    override fun fetchGeoIp(onReceived: (GeoIpDto) -> Unit, onFailed: (Throwable) -> Unit) {
        // ipAddress is read from the configuration on each call, so the configuration can supply a
        // different address for each lookup.
        geoIpApi.getGeoIpDto(configuration.ipAddress).enqueue(GeoIpCallback(onFailed, onReceived))
    }

    private class GeoIpCallback(
        private val onFailed: (Throwable) -> Unit,
        private val onReceived: (GeoIpDto) -> Unit
    ) : Callback<GeoIpDto> {
        override fun onFailure(call: Call<GeoIpDto>, t: Throwable) {
            onFailed.invoke(t)
        }

        /**
         * Retrofit yields a null body for unsuccessful statuses, so those responses become an
         * InvalidGeoIpResponseException instead of reaching onReceived.
         */
        override fun onResponse(call: Call<GeoIpDto>, response: Response<GeoIpDto>) {
            response.body()?.let {
                onReceived.invoke(it)
            } ?: onFailed.invoke(InvalidGeoIpResponseException("Invalid Response"))
        }
    }

    companion object {}
}
