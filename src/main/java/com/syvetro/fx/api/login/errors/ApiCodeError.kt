/*
 * Sealed login API errors exposing an integer code, -1 when unset.
 */
package com.syvetro.fx.api.login.errors

sealed class ApiCodeError(open val errorCode: Int = -1) {

    object UnspecifiedCodeError : ApiCodeError()

    object UnauthorizedCodeError : ApiCodeError(401)

    object UnspecifiedZeroError : ApiCodeError()

    /**
     * Overriding errorCode makes the given code readable despite the -1 passed up.
     */
    data class UnknownCodeError(override val errorCode: Int = -1, val message: String = "") : ApiCodeError()

}
