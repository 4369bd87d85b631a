/*
 * Groups authentication failures into one sealed hierarchy, so a when over it can list every case;
 * most subclasses carry no message or cause.
 */
package com.syvetro.fx.api.login.errors

sealed class AuthenticationException(message: String?, cause: Throwable?, errorCode : Int?) : Exception(message, cause) {
    class LoginUnauthorizedException : AuthenticationException(null, null, null)
    class UserProfileException : AuthenticationException(null, null, null)
    class EmailNotFoundException : AuthenticationException(null, null, null)
    class EmailAlreadyUsedException : AuthenticationException(null, null, null)
    class AuthenticationBadRequestException : AuthenticationException(null, null, null)
    /**
     * This nested sealed class lets callers catch any forbidden deletion at once, with
     * ActiveSubscriptionsException as its only case.
     */
    sealed class DeleteAccountForbiddenException : AuthenticationException(null, null, null) {
        class ActiveSubscriptionsException() : DeleteAccountForbiddenException()
    }
    /**
     * Only these two subclasses accept a message, cause and code, each defaulting to null.
     */
    class UnknownException(message: String? = null, cause: Throwable? = null, errorCode : Int? = null) : AuthenticationException(message, cause, errorCode)
    class AnalyticsAccountException(message: String? = null, cause: Throwable? = null, errorCode : Int? = null) : AuthenticationException(message, cause, errorCode)
}
