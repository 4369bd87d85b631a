/*
 * Sealed login errors exposing both an overridable code and message, defaulting to -1 and empty.
 */
package com.syvetro.fx.api.login.errors

sealed class ApiMessageError(open val errorCode: Int = -1, open val message: String = "") {

    object UnauthorizedMessageError : ApiMessageError(401)

    object UnspecifiedMessageError : ApiMessageError()

    object UnspecifiedEmptyError : ApiMessageError()

    data class BadRequestMessageError(override val message: String = "") : ApiMessageError(400, message)

    /**
     * Overrides both properties, so callers read the code actually received.
     */
    data class UnknownCodedMessageError(override val errorCode: Int = -1, override val message: String = "") : ApiMessageError(errorCode, message)

}
