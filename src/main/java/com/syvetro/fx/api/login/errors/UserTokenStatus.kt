/*
 * Token-check outcomes, each paired with a private integer value.
 */
package com.syvetro.fx.api.login.errors

enum class UserTokenStatus(private val value: Int) {
    USER_NOT_DEFINED(1),
    TOKEN_NULL_OR_INVALID(2)
}
