/*
 * Builds Retrofit service instances for one interface, base URL and OkHttp client, and offers
 * helpers to make the client and a Gson converter factory. Each create() call builds a new
 * Retrofit and a new service proxy, with the enum converter always registered ahead of any extra
 * factories.
 */
package com.syvetro.fx.core.network.service

import com.syvetro.fx.core.network.converter.EnumStringConverterFactory
import com.syvetro.fx.core.network.service.provider.Supplier
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitServiceFactory<T>(
    private val serviceClass: Class<T>,
    private val baseUrl: String,
    private val client: OkHttpClient,
    private val converterFactories: List<Converter.Factory>? = null,
    private val callAdapterFactories: List<CallAdapter.Factory>? = null
):Supplier<T>{

    override fun create(): T {
        val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(EnumStringConverterFactory())
        // Retrofit asks converter factories in the order they were added, so the enum converter
        // handles enum string parameters before any of these.
        converterFactories?.forEach { builder.addConverterFactory(it) }
        callAdapterFactories?.forEach { builder.addCallAdapterFactory(it) }

        return builder.build().create(serviceClass)
    }

    companion object {

        /**
         * The same timeout, in seconds, is used for connecting and reading; interceptors are added
         * in list order, and a null list adds none.
         */
        fun createHttpClient(timeout:Long, interceptors: List<Interceptor>?): OkHttpClient{
            val builder = OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
            interceptors?.forEach { builder.addInterceptor(it) }

            return builder.build()
        }

        fun createGsonConverterFactory() = GsonConverterFactory.create(GsonBuilder().create())
    }
}
