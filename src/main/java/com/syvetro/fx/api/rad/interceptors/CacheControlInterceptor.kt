/*
 * Adds a "Cache-Control: no-cache" header to each request before passing it down the OkHttp chain,
 * asking caches to revalidate instead of serving stored responses.
 */
package com.syvetro.fx.api.rad.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Set no cache header
        val newRequest = originalRequest.newBuilder()
            .addHeader("Cache-Control", "no-cache")
            .build()

        return chain.proceed(newRequest)
    }
}
