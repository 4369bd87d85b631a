/*
 * Answers account-manager requests either with an intent for the given
 * AccountAuthenticatorActivity subclass or with a cached access token. addAccount and getAuthToken
 * both build that intent through createAuthIntentBundle. The other callbacks return empty bundles
 * or an empty label.
 */
package com.syvetro.fx.auth.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorActivity
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.syvetro.fx.auth.model.GrantType

internal abstract class BaseAccountAuthenticator(
	private val context: Context,
	private val authenticatorActivity: Class<out AccountAuthenticatorActivity>
) : AbstractAccountAuthenticator(context) {

	/**
	 * Wraps an intent for the authenticator activity in a bundle under KEY_INTENT, so the account
	 * manager starts that activity instead of getting a result. The response object goes along as
	 * an extra so the activity can report back through it.
	 */
	private fun createAuthIntentBundle(
		accountType: String?,
		authTokenType: String?,
		addingNewAccount: Boolean?,
		response: AccountAuthenticatorResponse?
	): Bundle {
		val intent = Intent(context, authenticatorActivity).apply {
			putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
			putExtra("auth_type", authTokenType)
			putExtra("is_adding_new_account", addingNewAccount)
			putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
		}

		return Bundle().apply {
			putParcelable(AccountManager.KEY_INTENT, intent)
		}
	}

	override fun getAuthTokenLabel(authTokenType: String?): String = ""

	override fun editProperties(
		response: AccountAuthenticatorResponse?,
		accountType: String?
	): Bundle {
		return Bundle()
	}

	override fun updateCredentials(
		response: AccountAuthenticatorResponse?,
		account: Account?,
		authTokenType: String?,
		options: Bundle?
	): Bundle {
		return Bundle()
	}

	override fun addAccount(
		response: AccountAuthenticatorResponse?,
		accountType: String?,
		authTokenType: String?,
		requiredFeatures: Array<out String>?,
		options: Bundle?
	): Bundle {
		return createAuthIntentBundle(accountType, authTokenType, true, response)
	}

	override fun confirmCredentials(
		response: AccountAuthenticatorResponse?,
		account: Account?,
		options: Bundle?
	): Bundle {
		return Bundle()
	}

	override fun getAuthToken(
		response: AccountAuthenticatorResponse?,
		account: Account?,
		authTokenType: String?,
		options: Bundle?
	): Bundle? {
		// A null account yields Bundle.EMPTY rather than an intent or an error.
		return account?.let {
			// Always looks up the token stored under the access_token type, whatever authTokenType
			// was requested, so every requested type gets the same cached token.
			val token = AccountManager.get(context).peekAuthToken(account, GrantType.ACCESS_TOKEN.value)
			if (!TextUtils.isEmpty(token)) {
				// Return previous access token
				Bundle().apply {
					putString(AccountManager.KEY_ACCOUNT_NAME, it.name)
					putString(AccountManager.KEY_ACCOUNT_TYPE, it.type)
					putString(AccountManager.KEY_AUTHTOKEN, token)
				}
			} else {
				// No cached token: hand back the authenticator activity intent
				createAuthIntentBundle(it.type, authTokenType, false, response).apply {
					// The intent is read back out of the bundle just built so the account name can
					// be added to it as the username extra.
					val intent: Intent? = get(AccountManager.KEY_INTENT) as? Intent
					intent?.putExtra("username", it.name)
				}
			}
		} ?: Bundle.EMPTY
	}

	override fun hasFeatures(
		response: AccountAuthenticatorResponse?,
		account: Account?,
		features: Array<out String>?
	): Bundle {
		return Bundle()
	}
}
