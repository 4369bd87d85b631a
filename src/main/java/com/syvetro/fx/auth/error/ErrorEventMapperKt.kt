/*
 * Turns a failed Retrofit response into an ErrorEvent holding the request URL, its query
 * parameters in order, the HTTP status code and the given payload.
 */
package com.syvetro.fx.auth.error

import com.syvetro.fx.core.common.monitoring.events.Event.ErrorEvent
import retrofit2.Response

fun Response<*>.toHttpErrorEvent(serviceName: String, errorPayload: String, methodName: String): ErrorEvent {
	val parameters = LinkedHashMap<String, String>()
	with(raw().request) {
		// A parameter with no value, such as ?flag, maps to an empty string.
		url.queryParameterNames.forEach { name ->
			parameters[name] = url.queryParameter(name).orEmpty()
		}
		return ErrorEvent(
			serviceName,
			methodName,
			url.toString(),
			parameters,
			code().toString(),
			errorPayload
		)
	}
}
