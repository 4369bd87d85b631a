/*
 * An OkHttp interceptor that calls every value supplier in the map for each request and passes the
 * resulting map to requestWithHeaders before the chain proceeds.
 */
package com.syvetro.fx.core.network.interceptor

import com.syvetro.fx.core.network.interceptor.request.requestWithHeaders
import okhttp3.Interceptor

class HeaderInterceptor(
    private val runtimeHeaders: HashMap<String, () -> String>) : Interceptor {
    constructor(key: String, value: () -> String) : this(hashMapOf(key to value))

    /**
     * A fresh map is built on every call, so a supplier's new value applies to the next request.
     */
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response =
        runtimeHeaders.mapValuesTo(HashMap()) { it.value() }.run { chain.proceed(chain.requestWithHeaders(this)) }
}
