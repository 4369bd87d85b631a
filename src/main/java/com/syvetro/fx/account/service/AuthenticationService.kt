/*
 * Signs users in, refreshes tokens, verifies email addresses for password reset and creates
 * accounts by calling a session API and an account API. Token results are saved through the
 * account repository. signIn and refreshToken save the user's tokens. resetPassword and
 * createAccount first obtain a client grant through fetchUserInfo, then send its access token as a
 * Bearer header to the account API. Results pass back to the caller as Outcome values.
 */
package com.syvetro.fx.account.service

import com.syvetro.fx.api.login.errors.ApiCodeOnlyError
import com.syvetro.fx.api.login.errors.ApiError
import com.syvetro.fx.api.login.errors.ApiStatusError
import com.syvetro.fx.api.login.errors.ApiMessageError as LoginError
import com.syvetro.fx.auth.model.ClientAuthorizationGrant
import com.syvetro.fx.auth.model.GrantType
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.auth.model.UserAuthorizationGrant
import com.syvetro.fx.auth.account.spi.AccountApi
import com.syvetro.fx.auth.account.spi.AccountRepository
import com.syvetro.fx.auth.account.spi.LoginApi
import com.syvetro.fx.auth.account.spi.SessionApi
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result as Outcome
import com.syvetro.fx.core.errorValueOrNull as errorOrNull
import com.syvetro.fx.core.successValueOrNull as successOrNull

class AuthenticationService(
    accountManagerService: AccountRepository,
    logger: Logger,
    private val loginApiService: SessionApi,
    private val profilageApiService: AccountApi,
) : LoginApi {

    private val accountManager = accountManagerService
    private val logger = logger
    override suspend fun signIn(
        username: String,
        password: String,
    ): Outcome<UserAuthorizationGrant, LoginError> {

        val result = loginApiService.fetchToken(username, password)

        if (result is Outcome.Success) {
            val retrofitToken: UserAuthorizationGrant = result.value
            logger.log(
                LogLevel.DEBUG,
                TAG,
                "Success, token received",
            )

            // Looking up the account by username decides the path: with no stored account, a new
            // one is created from the grant's tokens and its expiresIn widened to Long; otherwise
            // only the tokens are saved.
            val account = accountManager.getAccountByName(username)

            if (account == null) {
                accountManager.createAccount(
                    username,
                    retrofitToken.accessToken,
                    retrofitToken.refreshToken,
                    retrofitToken.expiresIn.toLong(),
                )
            } else {
                accountManager.saveTokens(retrofitToken)
            }
        }
        // The fetchToken result is returned unchanged. On failure nothing is stored or logged, and
        // the caller gets the session API's LoginError.
        return result
    }

    override suspend fun refreshToken(): Outcome<String, ApiCodeOnlyError> {
        val refreshToken = accountManager.getToken(GrantType.REFRESH_TOKEN)
        // Without a stored refresh token no network call is made, and the caller gets
        // UnspecifiedCodeOnlyError.
        if (refreshToken == null) {
            logger.log(
                LogLevel.ERROR,
                TAG,
                "Could not refresh token because the refresh token is null",
            )
            return Outcome.Error(ApiCodeOnlyError.UnspecifiedCodeOnlyError)
        }
        when (
            val result = loginApiService.refreshToken(
                refreshToken,
            )
        ) {
            is Outcome.Success -> {
                // If the success carries no grant, nothing is saved and the caller receives
                // Success with an empty string instead of an access token.
                val token = result.successOrNull()
                if (token != null) {
                    accountManager.saveTokens(token)
                }
                return Outcome.Success(token?.accessToken ?: "")
            }

            else -> {
                // Every non-success result becomes CodedMessageError, with its error code or -1
                // when no error value is available.
                return Outcome.Error(
                    ApiCodeOnlyError.CodedMessageError(
                        result.errorOrNull()?.errorCode ?: -1,
                    ),
                )
            }
        }
    }

    override suspend fun resetPassword(email: String): Outcome<Boolean, ApiStatusError> {
        val result = loginApiService.fetchUserInfo()
        // Any failure to obtain the client grant is reported as UnauthorizedStatusError, whatever
        // its cause.
        if (!result.isSuccess) {
            return Outcome.Error(ApiStatusError.UnauthorizedStatusError)
        }
        val grant = result.successOrNull()
        // The client access token is stored under CLIENT_CREDENTIALS before the verification call,
        // so it is kept even if that call fails.
        accountManager.storeToken(
            GrantType.CLIENT_CREDENTIALS,
            grant?.accessToken,
        )
        val response = profilageApiService.verifyEmail("Bearer ${grant?.accessToken}", email)
        if (response.isSuccess) {
            logger.log(LogLevel.DEBUG, TAG, "Password Reset Successful")
        }
        // The verifyEmail result is returned as is. Only success is logged.
        return response
    }

    override suspend fun createAccount(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
    ): Outcome<User, ApiError> {
        // Account creation depends on a client grant. Its access token becomes the Bearer header,
        // and the account API's result is returned directly.
        return when (val result = loginApiService.fetchUserInfo()) {
            is Outcome.Success -> {
                profilageApiService.createAccount(
                    token = "Bearer ${result.value.accessToken}",
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    password = password,
                )
            }

            else -> {
                // The non-success branch is treated as an Error. Its code and string form are
                // copied into UnknownError.
                val error = (result as Outcome.Error<ClientAuthorizationGrant, LoginError>).error
                Outcome.Error(
                    ApiError.UnknownError(
                        errorCode = error.errorCode,
                        message = error.toString(),
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * The tag joins "Service" with this class's simple name and labels every log call here.
         */
        private val TAG = LogTags.joinTags("Service", AuthenticationService::class.java.simpleName)
    }
}
