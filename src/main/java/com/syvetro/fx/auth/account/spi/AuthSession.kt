package com.syvetro.fx.auth.account.spi

import com.syvetro.fx.api.login.errors.ApiCodeOnlyError
import com.syvetro.fx.api.login.errors.ApiError
import com.syvetro.fx.api.login.errors.ApiFieldError
import com.syvetro.fx.api.login.errors.ApiMessageError
import com.syvetro.fx.api.login.errors.ApiStatusError
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.core.Result

interface AuthSession {

    /**
     * Synchronous and nullable, unlike the suspending calls. Null means no current account.
     */
    fun getCurrentAccount(): User?

    /**
     * The stored access token, read synchronously; null when none is stored.
     */
    val accessToken: String?

    /**
     * Retrieve an access token.
     * @return Returns an access_token or an error.
     */
    suspend fun getAccessToken(): Result<String, ApiCodeOnlyError>

    /**
     * Asks the server to send a password-reset e-mail.
     * @param email represents the account's email.
     */
    suspend fun isEmailAvailable(email: String): Result<Boolean, ApiStatusError>

    /**
     * Send a sign-in request by email/password.
     * @param email represents the login username of the user.
     * @param password represents the password of the user.
     */
    suspend fun signInWithPassword(email: String, password: String, rememberMe: Boolean): Result<User, ApiMessageError>
    /**
     * New password and token are both nullable, and both are passed along with the old password.
     */
    suspend fun changePassword(currentPassword: String?, firstName: String?, lastName: String?, email: String?, newPassword: String?): Result<Boolean, ApiFieldError>
    suspend fun createAccount(email: String, password: String, firstName: String, lastName: String): Result<User, ApiError>
    /**
     * Failure, like success, is reported through onComplete instead of a Result.
     */
    suspend fun refreshSession(forced: Boolean, onComplete: () -> Unit)
    suspend fun logout()
    /**
     * Synchronous. Null when no refresh token is available.
     */
    fun getRefreshToken(): String?
}
