/*
 * Supplies the refresh step for AuthorizationRefreshInterceptor: after a 401 reply, it gets an
 * access token from the auth session and stores it on the Radar auth service, and then the request
 * is retried once.
 */
package com.syvetro.fx.api.rad.interceptors

import com.syvetro.fx.api.rad.radarapi.RadarAuthenticationService
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.core.successValueOrNull as successOrNull
import com.syvetro.fx.core.common.monitoring.contracts.Logger

/**
 * If the token fetch does not succeed, accessToken is set to an empty string before the retry.
 */
class RadarAuthorizationRefreshInterceptor(
    private val userAccountService: AuthSession,
    private val radarAuthService: RadarAuthenticationService,
    logger: Logger
) : AuthorizationRefreshInterceptor(
    refreshToken = {

        val authorization = userAccountService.getAccessToken()
        radarAuthService.accessToken = authorization.successOrNull() ?: ""

        authorization.successOrNull()
    },
    logger = logger
)
