/*
 * Adds a DraftMode header to each request, carrying the flag fixed at construction as the text
 * true or false.
 */
package com.syvetro.fx.api.rad.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * One instance always sends the same value, so a different mode needs a different interceptor.
 */
class DraftModeInterceptor(private val draftMode: Boolean) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Set draft header
        val newRequest = originalRequest.newBuilder()
            .addHeader("DraftMode", draftMode.toString())
            .build()

        return chain.proceed(newRequest)
    }
}
