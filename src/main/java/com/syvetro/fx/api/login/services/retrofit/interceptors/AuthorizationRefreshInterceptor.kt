/*
 * Sends each request, and on a 401 response runs the suspend refresh function; if the refresh
 * succeeds, the request is retried once with the new bearer token. A failed refresh or any other
 * status code returns the first response unchanged.
 */
package com.syvetro.fx.api.login.services.retrofit.interceptors

import com.syvetro.fx.api.login.errors.ApiCodeOnlyError
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class AuthorizationRefreshInterceptor(
    private val refreshAccessToken: suspend () -> Result<String, ApiCodeOnlyError>,
    private val logger: Logger
) : Interceptor {

    companion object {
        private val TAG = AuthorizationRefreshInterceptor::class.java.simpleName
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val initialRequest = originalRequest.newBuilder().build()
        val response = chain.proceed(initialRequest)
        // On 401, refresh the access token once and retry the original request with it
        if (response.code == 401) {
            logger.log(LogLevel.DEBUG, TAG, "Access token is invalid, retrieving new one ...")
            // runBlocking lets the synchronous intercept call the suspend refresh, and it holds
            // the calling OkHttp thread until the refresh finishes.
            val refreshTokenOutcome = runBlocking(Dispatchers.IO) {
                refreshAccessToken()
            }
            if (refreshTokenOutcome is Result.Success) {
                // OkHttp will not proceed again while the previous response is still open, so that
                // response is closed first.
                response.close()
                // The retry's response is returned whatever its code, so a second 401 starts no
                // further refresh here.
                return chain.proceed(addBearerHeader(originalRequest, refreshTokenOutcome.value))
            }
            logger.log(LogLevel.DEBUG, TAG, "Failed to retrieve new access token")
        }
        return response
    }

    /**
     * header() replaces any Authorization value already on the request instead of adding a second
     * one.
     */
    private fun addBearerHeader(request: Request, token: String): Request =
        request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()

}
