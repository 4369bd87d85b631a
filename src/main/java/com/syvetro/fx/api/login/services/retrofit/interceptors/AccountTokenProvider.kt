/*
 * Produces a header interceptor whose Authorization value comes from a function, so the access
 * token is read from the account repository each time the function runs, not fixed when the
 * interceptor is built.
 */
package com.syvetro.fx.api.login.services.retrofit.interceptors

import com.syvetro.fx.auth.model.GrantType
import com.syvetro.fx.auth.account.spi.AccountRepository
import com.syvetro.fx.core.network.interceptor.HeaderInterceptor

class AccountTokenProvider(
        private val accountManagerService: AccountRepository
) {

    fun getAuthorizationHeader(): HeaderInterceptor =
        HeaderInterceptor(
            "Authorization",
            object : () -> String {
                override fun invoke(): String {
                    return "Bearer ${accountManagerService.getToken(GrantType.ACCESS_TOKEN) ?: ""}"
                }
            }
        )

}
