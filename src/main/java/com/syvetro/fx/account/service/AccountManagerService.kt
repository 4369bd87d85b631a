/*
 * Keeps one signed-in user's account, OAuth tokens and profile fields in Android's AccountManager
 * under a fixed account type, as an AccountRepository. The field loggedUserAccount is the shared
 * state. Several public calls act on it, while account lookups, creation and profile saves
 * reassign it, and invalidation and failed fetches clear it. Tokens are cached as auth tokens
 * keyed by GrantType value. Profile fields and an absolute expiry in epoch milliseconds are stored
 * as user data. Revocation is asynchronous: the access token goes first, then RevokedTokenHandler
 * notifies listeners and revokes the refresh token.
 */
package com.syvetro.fx.account.service

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.syvetro.fx.api.login.errors.LoginErrorException
import com.syvetro.fx.api.login.errors.UserTokenStatus
import com.syvetro.fx.auth.model.GrantType
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.auth.model.UserAuthorizationGrant
import com.syvetro.fx.auth.model.toBundle
import com.syvetro.fx.auth.account.spi.AccountRepository
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class AccountManagerService(
        private val accountManager: AccountManager,
        private val accountType: String,
        private var logger: Logger
) : AccountRepository {
    companion object {
        /**
         * Tag for every log line from this service, made by joining a service prefix with the
         * class name.
         */
        private val logTag = LogTags.joinTags("Service", AccountManagerService::class.java.simpleName)
    }


    /**
     * Secondary constructor using the [AccountManager] of the given context
     */
    constructor(appContext: Context, accountType: String, logger: Logger) : this(
            AccountManager.get(appContext), accountType, logger
    )


    /**
     * Token listeners keyed by string; the concurrent map lets notifyListeners iterate without a
     * ConcurrentModificationException if entries change meanwhile.
     */
    private val tokenListeners = ConcurrentHashMap<String, (UserAuthorizationGrant?) -> Unit>()

    /**
     * The account treated as signed in. It is reassigned by getAccountByName (to null on no
     * match), createAccount and saveUserProfile, and cleared by invalidateTokens, clearAccounts
     * and a failed fetchAccount.
     */
    private var loggedUserAccount: Account? = null

    /**
     * Writes only non-null fields, so a null field keeps its earlier stored value. The verified
     * flag is stored as the string true or false and parsed back in getAccount.
     */
    private fun saveUserProfile(account: Account, user: User) {
        user.id?.let { accountManager.setUserData(account, "rc_id", it) }
        user.email?.let { accountManager.setUserData(account, "email", it) }
        user.firstName?.let { accountManager.setUserData(account, "first_name", it) }
        user.lastName?.let { accountManager.setUserData(account, "last_name", it) }
        user.picture?.let { accountManager.setUserData(account, "picture", it) }
        user.isEmailVerified?.let { accountManager.setUserData(account, "is_email_verified", it.toString()) }

        loggedUserAccount = account // Set the account of logged user
    }

    private fun renameUserAccount(account: Account, newName: String, user: User) {
        // The profile is written after the rename completes, to the account found under its new
        // name, because the old Account object still carries the old name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            accountManager.renameAccount(account, newName, { _ ->
                getAccountByName(newName)?.let { saveUserProfile(it, user) }
            }, null)
        } else {
            // On the older path, tokens and remaining lifetime are copied first, because removing
            // the account deletes its tokens and user data.
            val refreshToken = peekAuthToken(GrantType.REFRESH_TOKEN, account)
            val accessToken = peekAuthToken(GrantType.ACCESS_TOKEN, account)
            // Converts the stored absolute expiry back to seconds left: an expiry 3,600,000 ms
            // after now gives 3600, which createAccount turns back into an absolute time.
            val expiresIn = accountManager.getUserData(account, "expiration_date")
                    ?.toLongOrNull()?.let { (it - Date().time) / 1000 }

            accountManager.removeAccount(account, { _ ->
                if (createAccount(
                                newName,
                                accessToken,
                                refreshToken,
                                expiresIn
                        )
                )
                    // When createAccount returns true it has already set loggedUserAccount to the
                    // recreated account, so the profile lands there.
                    loggedUserAccount?.let { saveUserProfile(it, user) }
            }, null)
        }
    }

    /*
     * AccountRepository methods
     */

    override fun storeToken(grantType: GrantType, token: String?) {
        // Does nothing when no account is signed in; a null token clears the cached one.
        loggedUserAccount?.let { accountManager.setAuthToken(it, grantType.value, token) }
    }

    override fun getToken(grantType: GrantType): String? {
        val loggedUserName = loggedUserAccount?.name
        // Looking the name up again through getAccountByName also resets loggedUserAccount, to
        // null if the account no longer exists, so later calls see no user.
        val currentAccountName = loggedUserName?.let { getAccountByName(it) }

        return if (currentAccountName != null)
            // peekAuthToken returns only the cached token and never starts the authenticator.
            peekAuthToken(grantType, currentAccountName)
        else {
            logger.log(
                    LogLevel.DEBUG,
                    logTag,
                    "Cannot find token, user with account named $loggedUserName is not logged in."
            )

            null
        }
    }

    override fun invalidateTokens(onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // The account is cleared before the asynchronous revoke, so calls made while it runs
        // already see no user. A failure at either token step reaches onError.
        loggedUserAccount?.let { account ->
            loggedUserAccount = null

            fetchAndInvalidateAuthToken(
                    account,
                    GrantType.ACCESS_TOKEN,
                    RevokedTokenHandler(account, this, onSuccess, onError),
                    onError
            )
        } ?: run {
            onError?.invoke(LoginErrorException("Cannot invalidate token", UserTokenStatus.USER_NOT_DEFINED))
        }
    }

    override fun clearAccounts() {
        // Starts the asynchronous revoke and returns without waiting; the account entries
        // themselves are not removed here.
        invalidateTokens()
        loggedUserAccount = null
    }

    /**
     * Returns null when no account matches, and like every lookup through getAccountByName it
     * makes the result the signed-in account.
     */
    override fun getAccount(accountName: String): User? {
        return getAccountByName(accountName)?.let { account ->
            User(
                    accountManager.getUserData(account, "rc_id"),
                    accountManager.getUserData(account, "email"),
                    accountManager.getUserData(account, "is_email_verified")?.toBoolean(),
                    accountManager.getUserData(account, "first_name"),
                    accountManager.getUserData(account, "last_name"),
                    accountManager.getUserData(account, "picture")
            )
        }
    }

    override fun fetchAccount(
            accountName: String,
            onSuccess: (String) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        val account = getAccountByName(accountName)
        if (account != null) {
            // Asks for the access token without a user notification. A missing or blank token or
            // an error drops the signed-in account before onError runs.
            fetchAuthToken(account, GrantType.ACCESS_TOKEN, onSuccess) { error ->
                loggedUserAccount = null
                logger.log(LogLevel.ERROR, logTag, "Cannot find token, setting loggedUserAccount to null")
                onError(error)
            }
        } else
            onError(LoginErrorException("Account $accountName not found", UserTokenStatus.USER_NOT_DEFINED))
    }

    /**
     * Case-insensitive lookup that always overwrites loggedUserAccount with its result, including
     * null.
     */
    override fun getAccountByName(accountName: String) = findAccount(accountName).also { foundAccount ->
        loggedUserAccount =
                foundAccount // Set the account of logged user
    }

    override fun getCurrentAccount() = loggedUserAccount

    override fun createAccount(
            accountName: String,
            accessToken: String?,
            refreshToken: String?,
            expiresIn: Long?,
            user: User?
    ): Boolean {

        // Blank names return false before AccountManager is touched, the same result as when the
        // account already exists.
        if (accountName.isBlank()) {
            return false
        }

        val newAccount = Account(accountName, accountType)
        // Added with no password; a given user's profile becomes the initial user data.
        val accountCreated = accountManager.addAccountExplicitly(
                newAccount, null, user?.toBundle() ?: Bundle.EMPTY)

        if (accountCreated) {
            loggedUserAccount = newAccount // Set the account of logged user

            accountManager.setAuthToken(newAccount, GrantType.ACCESS_TOKEN.value, accessToken)
            accountManager.setAuthToken(newAccount, GrantType.REFRESH_TOKEN.value, refreshToken)

            expiresIn?.let {
                // Stores an absolute epoch-millisecond expiry: expiresIn 3600 at time T gives T +
                // 3,600,000.
                val expirationDate = it * 1000 + Date().time
                logger.log(LogLevel.DEBUG, logTag, "Token will expire @ ${Date(expirationDate)}")

                accountManager.setUserData(newAccount, "expiration_date", expirationDate.toString())
            }
        }

        return accountCreated
    }

    override fun updateAccount(accountName: String, user: User) {
        getAccountByName(accountName)?.let { account ->
            val email = user.username
            // Renames only when the username differs ignoring case and no account has that name
            // yet; if one does, nothing is saved.
            if (email != null && !account.name.equals(email, true)) {
                if (!hasAccount(email)) renameUserAccount(account, email, user)
            } else
                saveUserProfile(account, user)
        }
    }


    override fun saveTokens(grant: UserAuthorizationGrant) {
        loggedUserAccount?.let { account ->
            // Save OAuth tokens
            accountManager.setAuthToken(
                    account,
                    GrantType.ACCESS_TOKEN.value,
                    grant.accessToken
            )
            accountManager.setAuthToken(
                    account,
                    GrantType.REFRESH_TOKEN.value,
                    grant.refreshToken
            )

            // Same seconds-to-epoch-milliseconds conversion as createAccount.
            val expirationDate = grant.expiresIn * 1000 + Date().time
            accountManager.setUserData(account, "expiration_date", expirationDate.toString())

            // Listeners are told only after the tokens and expiry are stored.
            notifyListeners(grant)
        }
    }

    /**
     * Receives null after a revoke and the new grant after saveTokens; listeners run on the
     * caller's thread.
     */
    internal fun notifyListeners(tokenInfo: UserAuthorizationGrant? = null) {
        tokenListeners.values.forEach { listener ->
            listener.invoke(tokenInfo)
        }
    }

    internal fun peekAuthToken(tokenType: GrantType, account: Account): String? {
        return accountManager.peekAuthToken(account, tokenType.value)
    }

    private fun findAccount(accountName: String): Account? {
        // Only accounts of this service's type are searched, and the first name matching ignoring
        // case wins.
        return accountManager.getAccountsByType(accountType).firstOrNull {
            it.name.equals(accountName, true)
        }
    }

    private fun hasAccount(accountName: String): Boolean = findAccount(accountName) != null

    private fun fetchAuthToken(
            account: Account,
            tokenType: GrantType,
            onSuccess: (String) -> Unit,
            onFailure: (Throwable) -> Unit
    ) {
        val callback = TokenCallback(onSuccess, onFailure, account)

        // A null handler makes the callback run on the main thread; TokenCallback treats a blank
        // token as failure.
        accountManager.getAuthToken(account, tokenType.value, Bundle(), false, callback, null)
    }

    internal fun fetchAndInvalidateAuthToken(
            account: Account,
            tokenType: GrantType,
            onSuccess: (() -> Unit)?,
            onFailure: ((Throwable) -> Unit)?
    ) {
        // Fetches the token only to drop it from the cache with invalidateAuthToken. Any exception
        // from the future goes to onFailure and skips onSuccess.
        accountManager.getAuthToken(account, tokenType.value, null, null, AccountManagerCallback { future ->
            var token: String? = null
            try {
                token = future?.result?.getString(AccountManager.KEY_AUTHTOKEN, null)
                accountManager.invalidateAuthToken(account.type, token)

                onSuccess?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                onFailure?.invoke(e)
            }
        }, null)
    }
}
