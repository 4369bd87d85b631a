package com.syvetro.fx.core.network.interceptor.request

import okhttp3.Interceptor
import okhttp3.Request

/**
 * The chain's request with each of [headers] set, replacing a header of the same name.
 */
fun Interceptor.Chain.requestWithHeaders(headers: Map<String, String>): Request =
    request().newBuilder().apply { headers.forEach { (name, value) -> header(name, value) } }.build()
