/*
 * Models the outcome of a network call as a sealed pair, success or error, each flattening to a
 * string map with dotted "rc." keys. The base constructor takes the shared fields plus a success
 * flag that each subclass fixes itself rather than accepting. ErrorEvent adds payload and error
 * details and extends the base map with them.
 */
package com.syvetro.fx.storage.events

import com.syvetro.fx.util2.plus

sealed class NetworkEvent(
    open val serviceName: String,
    open val methodName: String,
    open val url: String,
    open val httpCode: String,
    open val isSuccess: Boolean
) {

    /**
     * Builds the five shared entries from the properties, which resolve to the subclass overrides;
     * the Boolean is stored as the text "true" or "false".
     */
    open fun toMap(): Map<String, String> {
        return mapOf(
            "rc.request.methodName" to methodName,
            "rc.request.serviceName" to serviceName,
            "rc.request.url" to url,
            "rc.response.httpCode" to httpCode,
            "rc.response.isSuccess" to isSuccess.toString()
        )
    }

    data class SuccessEvent(
        override val serviceName: String,
        override val methodName: String,
        override val url: String,
        override val httpCode: String
    ) : NetworkEvent(
        serviceName = serviceName,
        methodName = methodName,
        url = url,
        httpCode = httpCode,
        isSuccess = true
    )

    data class ErrorEvent(
        override val serviceName: String,
        override val methodName: String,
        override val url: String,
        override val httpCode: String,
        val payload: String,
        val errorCode: String,
        val errorDescription: String
    ) : NetworkEvent(
        serviceName = serviceName,
        methodName = methodName,
        url = url,
        httpCode = httpCode,
        isSuccess = false
    ) {
        /**
         * Combines the base map with the three error entries through the imported plus helper.
         */
        override fun toMap(): Map<String, String> {
            return super.toMap().plus(
                "rc.response.payload" to payload,
                "rc.response.errorCode" to errorCode,
                "rc.response.errorDescription" to errorDescription
            )
        }
    }
}
