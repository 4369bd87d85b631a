/*
 * Sealed hierarchy of API failures, each carrying an HTTP-style status code and a message; fixed
 * cases are singleton objects, message-bearing cases are data classes, and Unspecified keeps the
 * -1 code and empty message defaults.
 */
package com.syvetro.fx.api.rad.errors

sealed class ApiError(open val errorCode: Int = -1, open val message: String = "") {

    object Unauthorized : ApiError(401)

    object Forbidden : ApiError(403)

    data class UnknownError(
        override val errorCode: Int = -1,
        override val message: String = ""
    ) : ApiError(errorCode, message)

    data class NotFound(override val message: String) : ApiError(404, message)

    data class Conflict(override val message: String) : ApiError(409)

    data class ServerError(override val message: String) : ApiError(500, message)

    object NetworkError : ApiError(598)

    object Unspecified : ApiError()
}
