/*
 * Groups logstash failures into one closed family of nested exceptions for serialization, API
 * errors with an optional code, a missing API service and a missing event list.
 */
package com.syvetro.fx.logstash.models

/**
 * The private constructor means only the nested classes can extend it.
 */
abstract class LogstashException private constructor(message: String?, cause: Throwable?): Exception(message, cause) {
    data class SerializationException(override val message: String, override val cause: Throwable): LogstashException(message, cause)
    data class ApiException(override val message: String = "", override val cause: Throwable? = null, val errorCode: Int? = null): LogstashException(message, cause)
    data class NullApiServiceException protected constructor(override val message: String? = null): LogstashException(null, null)
    data class EventListNotFound protected constructor(override val message: String? = null) : LogstashException(null, null)
}
