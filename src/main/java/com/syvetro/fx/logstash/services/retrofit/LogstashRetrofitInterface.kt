/*
 * Retrofit call that POSTs a caller-built JSON body to the base URL itself; callers get a
 * Response<Unit> with no parsed body.
 */
package com.syvetro.fx.logstash.services.retrofit

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LogstashRetrofitInterface {

    @Headers("Content-Type: application/json")
    @POST("./")
    suspend fun postEvent(@Body body: RequestBody): Response<Unit>
}
