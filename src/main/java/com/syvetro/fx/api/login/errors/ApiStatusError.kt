/*
 * Sealed login errors keyed by a private status and an open message, distinguishing not-found,
 * bad-request, unauthorized and field-validation failures.
 */
package com.syvetro.fx.api.login.errors

import com.syvetro.fx.auth.model.AuthErrorType

sealed class ApiStatusError(private val code: Int = -1, open val message: String = "") {

    object UnauthorizedStatusError : ApiStatusError(401)

    object UnspecifiedStatusError : ApiStatusError()

    object NotFoundStatusError : ApiStatusError(404)

    object BadRequestStatusError : ApiStatusError(400)

    /**
     * errorFields is private yet, as a constructor property, still counts in equals, hashCode and
     * toString.
     */
    data class InvalidFieldsStatusError(
        override val message: String,
        private val errorFields: HashMap<AuthErrorType, String>
    ) : ApiStatusError(400, message)

    data class UnknownStatusError(val errorCode: Int = -1, override val message: String = "") : ApiStatusError(errorCode, message)

}
