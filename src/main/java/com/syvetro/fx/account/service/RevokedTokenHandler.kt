/*
 * Runs as the success step once the access token is invalidated: it notifies the service's
 * listeners with no grant, then invalidates the refresh token, so the caller's success callback
 * fires after both tokens are handled.
 */
package com.syvetro.fx.account.service

import android.accounts.Account
import com.syvetro.fx.auth.model.GrantType

internal class RevokedTokenHandler(
        private val account: Account,
        private val service: AccountManagerService,
        private val onSuccess: (() -> Unit)?,
        private val onFailure: ((Throwable) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        service.notifyListeners()

        // The access token is revoked, now revoke the refresh token
        service.fetchAndInvalidateAuthToken(
                account,
                GrantType.REFRESH_TOKEN,
                onSuccess,
                onFailure
        )
    }
}
