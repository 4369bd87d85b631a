/*
 * Sealed login field errors: singletons with fixed private statuses, or data classes carrying a
 * message; callers branch on type since the status stays private.
 */
package com.syvetro.fx.api.login.errors

import com.syvetro.fx.auth.model.AuthErrorType

sealed class ApiFieldError(private val code: Int = -1, open val message: String = "") {

    object UnauthorizedFieldError : ApiFieldError(401)

    object UnspecifiedFieldError : ApiFieldError()

    /**
     * Same -1 status and empty message as UnspecifiedFieldError; only identity tells them apart.
     */
    object UnspecifiedEmptyFieldError : ApiFieldError()

    object ConflictFieldError : ApiFieldError(409)

    object BadRequestFieldError : ApiFieldError(400)

    data class InvalidFieldsError(
        override val message: String,
        val errorFields: HashMap<AuthErrorType, String>
    ) : ApiFieldError(400, message)

    data class UnknownFieldError(val errorCode: Int = -1, override val message: String = "") : ApiFieldError(errorCode, message)

}
