/*
 * Sealed login errors whose private base code stays -1, since neither subtype passes one.
 */
package com.syvetro.fx.api.login.errors

sealed class ApiCodeOnlyError(private val code: Int = -1) {

    data class CodedMessageError(val errorCode: Int = -1, private val message: String = "") : ApiCodeOnlyError()

    object UnspecifiedCodeOnlyError : ApiCodeOnlyError()

}
