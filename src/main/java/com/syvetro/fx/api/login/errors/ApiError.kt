/*
 * Sealed login API errors pairing a private HTTP-style status with an open message; callers tell
 * cases apart by type, since the status itself is not readable.
 */
package com.syvetro.fx.api.login.errors

import com.syvetro.fx.auth.model.AuthErrorType

sealed class ApiError(private val code: Int = -1, open val message: String = "") {

    object UnspecifiedError : ApiError()

    object ConflictError : ApiError(409)

    data class UnauthorizedError(override val message: String = "") : ApiError(401)

    object InvalidRequestError : ApiError(400)

    data class InvalidFieldsError(
        override val message: String,
        val errorFields: HashMap<AuthErrorType, String>
    ) :
        ApiError(400, message)

    /**
     * Unmatched statuses keep their code in errorCode.
     */
    data class UnknownError(val errorCode: Int = -1, override val message: String = "") : ApiError(errorCode, message)
}
