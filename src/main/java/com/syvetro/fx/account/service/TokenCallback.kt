package com.syvetro.fx.account.service

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.os.Bundle
import com.syvetro.fx.api.login.errors.LoginErrorException
import com.syvetro.fx.api.login.errors.UserTokenStatus

/**
 * Handles the callback of [AccountManager.getAuthToken]. It calls [onSuccess] with the token, otherwise
 * [onFailure] when the token is missing or blank or when fetching it fails.
 */
internal class TokenCallback(
        private val onSuccess: (String) -> Unit,
        private val onFailure: (Throwable) -> Unit,
        private val account: Account
) : AccountManagerCallback<Bundle> {

    /**
     * Reading result throws on cancellation, I/O or authenticator errors. Each of these goes to
     * onFailure.
     */
    override fun run(result: AccountManagerFuture<Bundle>?) {
        try {
            // A missing key yields an empty string, which counts as a failure below.
            val token = result?.result?.getString(AccountManager.KEY_AUTHTOKEN, "")

            if (token.isNullOrBlank()) {
                onFailure(LoginErrorException(
                        "Could not get token for account ${account.name}",
                        UserTokenStatus.TOKEN_NULL_OR_INVALID
                ))
            } else
                onSuccess(token)
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure(e)
        }
    }
}
