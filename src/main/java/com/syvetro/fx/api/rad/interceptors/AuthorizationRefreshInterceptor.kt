package com.syvetro.fx.api.rad.interceptors

import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/*
 * This interceptor will refresh the key authorization as needed
 */
open class AuthorizationRefreshInterceptor(
    private val refreshToken: suspend () -> Unit,
    private val logger: Logger
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder().build()

        val response: Response = chain.proceed(newRequest)

        // Only a 401 triggers a refresh, and the request is retried exactly once; the retried
        // response is returned whatever its code.
        if (response.code == 401) {
            // close response
            response.close()
            logger.log(
                LogLevel.DEBUG,
                "AuthorizationRefreshInterceptor",
                "Key is invalid, retrieving new one ..."
            )
            // The refresh runs on the IO dispatcher, and the retry below waits for it to finish.
            runBlocking(Dispatchers.IO) {
                refreshToken()
            }
            // retry same original request, new key authorization should be applied
            return chain.proceed(originalRequest.newBuilder().build())
        }

        return response
    }
}
