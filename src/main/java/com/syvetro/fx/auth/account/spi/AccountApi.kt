/*
 * Declares suspending account operations; each yields a Result holding either its value or a
 * call-specific error type, so callers handle status, field, code or general API errors
 * separately.
 */
package com.syvetro.fx.auth.account.spi

import com.syvetro.fx.api.login.errors.ApiCodeError
import com.syvetro.fx.api.login.errors.ApiError
import com.syvetro.fx.api.login.errors.ApiFieldError
import com.syvetro.fx.api.login.errors.ApiStatusError
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.core.Result

interface AccountApi {
    suspend fun verifyEmail(token: String, email: String): Result<Boolean, ApiStatusError>
    /**
     * Both password arguments may be null.
     */
    suspend fun updateAccount(user: User, currentPassword: String?, newPassword: String?): Result<User, ApiFieldError>
    suspend fun createAccount(token: String, firstName: String, lastName: String, email: String, password: String): Result<User, ApiError>
    suspend fun getAccount() : Result<User, ApiCodeError>
}
