/*
 * Adds an Authorization header, the type and key joined by one space, to each request passed
 * through the OkHttp chain.
 */
package com.syvetro.fx.api.rad.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(
    private val authorizationType: () -> String,
    private val authorizationKey: () -> String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Both lambdas run per request, so an updated key applies from the next call.
        val newRequest = originalRequest.newBuilder()
            .addHeader("Authorization", "${authorizationType()} ${authorizationKey()}")
            .build()

        return chain.proceed(newRequest)
    }
}
