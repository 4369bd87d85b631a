/*
 * Declares suspending session calls, each returning a Result whose failure is an ApiMessageError.
 */
package com.syvetro.fx.auth.account.spi

import com.syvetro.fx.api.login.errors.ApiMessageError
import com.syvetro.fx.auth.model.ClientAuthorizationGrant
import com.syvetro.fx.auth.model.UserAuthorizationGrant
import com.syvetro.fx.core.Result

interface SessionApi {
    suspend fun fetchToken(username: String, password: String): Result<UserAuthorizationGrant, ApiMessageError>
    suspend fun fetchUserInfo(): Result<ClientAuthorizationGrant, ApiMessageError>
    /**
     * Takes the refresh token as an argument and yields a new UserAuthorizationGrant.
     */
    suspend fun refreshToken(refreshToken: String): Result<UserAuthorizationGrant, ApiMessageError>
}
