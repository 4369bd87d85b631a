/*
 * Declares local storage for accounts and their tokens, with tokens keyed by GrantType and users
 * looked up by account name. Token invalidation and account fetching report through callbacks
 * instead of suspending.
 */
package com.syvetro.fx.auth.account.spi

import com.syvetro.fx.auth.model.GrantType
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.auth.model.UserAuthorizationGrant

interface AccountRepository {
    fun storeToken(grantType: GrantType, token: String?)

    fun getToken(grantType: GrantType): String?

    fun invalidateTokens(onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null)

    fun clearAccounts()

    fun getAccount(accountName: String): User?
    fun fetchAccount(accountName: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit)
    /**
     * Returns the platform Account object, unlike getAccount, which returns the app's User model.
     */
    fun getAccountByName(accountName: String): android.accounts.Account?
    fun getCurrentAccount(): android.accounts.Account?

    fun createAccount(accountName: String, accessToken: String? = null,
                      refreshToken: String? = null, expiresIn: Long? = null, user: User? = null
    ) : Boolean

    fun updateAccount(accountName: String, user: User)

    fun saveTokens(grant: UserAuthorizationGrant)
}
