package com.syvetro.fx.auth.account.spi

import com.syvetro.fx.api.login.errors.ApiCodeOnlyError
import com.syvetro.fx.api.login.errors.ApiError
import com.syvetro.fx.api.login.errors.ApiMessageError
import com.syvetro.fx.api.login.errors.ApiStatusError
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.auth.model.UserAuthorizationGrant
import com.syvetro.fx.core.Result

/**
 * Failures come back as the error side of Result, not as exceptions. Each call has its own error
 * type.
 */
interface LoginApi {
    /**
     * Retrieve an authorization grant from the backend based on the [username] and [password] supplied.
     * If an error occurred, an [ApiMessageError] is returned.
     */
    suspend fun signIn(username: String, password: String): Result<UserAuthorizationGrant, ApiMessageError>

    /**
     * The error carries a code only, unlike signIn's message error.
     */
    suspend fun refreshToken(): Result<String, ApiCodeOnlyError>

    suspend fun resetPassword(email: String): Result<Boolean, ApiStatusError>

    /**
     * Tokens are nullable, so an account can be created without a session.
     */
    suspend fun createAccount(email: String, password: String, firstName: String, lastName: String): Result<User, ApiError>
}
