/*
 * Sends Logstash events to a remote endpoint as the log filter's shouldLog step. Each event is
 * merged with default info into a map, encoded to JSON with a serializer for arbitrary values,
 * wrapped in a one-element JSON array and posted through the Retrofit interface from the supplier.
 * Every stage returns a Result, and exceptions are caught and returned as Failure. shouldLog
 * yields Success(true) only when the post gets a successful HTTP response.
 */
package com.syvetro.fx.storage.provider

import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.common.result.Result
import com.syvetro.fx.core.network.service.provider.Supplier
import com.syvetro.fx.logstash.models.DefaultLogstashInfo
import com.syvetro.fx.logstash.models.LogstashEvent
import com.syvetro.fx.logstash.models.LogstashException
import com.syvetro.fx.logstash.services.retrofit.LogstashRetrofitInterface
import com.syvetro.fx.logfilter.LogFilter
import com.syvetro.fx.logfilter.LogFilterMarker
import com.syvetro.fx.serialization.AnySerializer
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal class LogstashService(
    private val defaultLogstashInfoProvider: () -> DefaultLogstashInfo,
    private val apiService: Supplier<LogstashRetrofitInterface>,
    private val eventStorageService: LogFilterMarker,
    private val logger: Logger
) : LogFilter {

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val mutex: Mutex = Mutex()

    /**
     * Serializes first and sends only after serialization succeeds; any throw from either stage
     * lands in the catch and is returned as a Failure.
     */
    override suspend fun shouldLog(event: LogstashEvent): Result<Boolean> = try {
        val serializedEvent = event.serializeEvent().getOrThrow()
        Result.Success(sendEventList(listOf(serializedEvent)).getOrThrow())
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    // The event's own fields, its type and the default info merged into one map.
    private fun LogstashEvent.buildEventMap(
        defaultInfo: DefaultLogstashInfo
    ): MutableMap<String, Any> {
        // The extra fields are copied first, then the type, then the default info, so on a key
        // clash the later put wins: a "rc.eventType" in more is replaced by eventType, and default
        // info overrides both.
        return HashMap<String, Any>(more).apply {
            put("rc.eventType", eventType)
            putAll(defaultInfo.toMap())
        }
    }

    private fun encodeJson(map: Map<String, Any>): Result<String> {
        // Encoding errors are caught here and then handled below rather than escaping.
        val result: Result<String> = try {
            Result.Success(Json.encodeToString(MapSerializer(String.serializer(), AnySerializer), map))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        return when (result) {
            is Result.Success -> result
            is Result.Failure -> {
                val error = result.exception
                // Only a SerializationException is rewrapped, with a clearer message and the
                // original as its cause; any other error passes through unchanged.
                val throwable = if (error is LogstashException.SerializationException) {
                    LogstashException.SerializationException("Unable to serialize events to send", error)
                } else error
                Result.failure(throwable)
            }
        }
    }

    private fun LogstashEvent.serializeEvent(): Result<String> = try {
        // Default info is fetched anew for every event, so a change in the provider shows up on
        // the next send.
        Result.Success(encodeJson(buildEventMap(defaultLogstashInfoProvider())).getOrThrow())
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    private fun List<String>.joinEvents(): String {
        // For example, the events {"a":1} and {"b":2} become [{"a":1},{"b":2}], and a single event
        // becomes a one-element array.
        return joinToString(separator = ",", prefix = "[", postfix = "]")
    }

    private fun Response<Unit>.toSendResult(): Result<Boolean> {
        // Any 2xx response counts as sent; otherwise the error body text (or the status message
        // when there is no body) and the status code go into an ApiException.
        if (isSuccessful) return Result.success(true)
        val httpException = LogstashException.ApiException(
            message = errorBody()?.string() ?: message(),
            errorCode = code()
        )
        return Result.failure(httpException)
    }

    // Posts the already serialized events as a single JSON array.
    private suspend fun sendEventList(eventList: List<String>): Result<Boolean> = try {
        // A null from the supplier means no API is available yet; the throw is caught below and
        // returned as a Failure.
        val service = apiService.create() ?: throw IllegalStateException("apiService not set yet")
        val postBody = eventList.joinEvents()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        Result.Success(service.postEvent(postBody).toSendResult().getOrThrow())
    } catch (e: Throwable) {
        Result.Failure(e)
    }
}
