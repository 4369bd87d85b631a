/*
 * Describes service-call monitoring events as a closed set of two kinds, error and success,
 * sharing a base with nullable service, method, URL, query and HTTP code fields.
 */
package com.syvetro.fx.core.common.monitoring.events

sealed class Event(
        open val eventType: String?,
        open val serviceName: String?,
        open val methodName: String?,
        open val url: String?,
        open val queryParameters: Map<String, String>?,
        open val httpCode: String?) {

    /**
     * Error events require service, method, URL and HTTP code, and always report eventType
     * "error"; the other fields default to empty.
     */
    data class ErrorEvent(
            override val serviceName: String,
            override val methodName: String,
            override val url: String,
            override val queryParameters: Map<String, String> = mapOf(),
            override val httpCode: String,
            val payload: String = "",
            val errorCode: String = "",
            val errorDescription: String = ""
            ): Event(
            serviceName = serviceName,
            methodName = methodName,
            url = url,
            queryParameters = queryParameters,
            httpCode = httpCode,
            eventType = "error")

    /**
     * The base receives only httpCode and a null eventType; the other values live in the
     * overriding mutable properties, which reads through the base type resolve to.
     */
    data class SuccessEvent protected constructor(
        override var serviceName: String? = null,
        override var methodName: String? = null,
        override var url: String? = null,
        override var queryParameters: Map<String, String>? = null,
        override var httpCode: String? = null)
        : Event(
            serviceName = null,
            methodName = null,
            url = null,
            queryParameters = null,
            httpCode = httpCode,
            eventType = null)
}
