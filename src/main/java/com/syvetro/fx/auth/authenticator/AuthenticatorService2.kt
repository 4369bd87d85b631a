/*
 * Binds the Android account system to an authenticator by asking the subclass for an
 * AbstractAccountAuthenticator and returning its binder.
 */
package com.syvetro.fx.auth.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Service for handling authentication system-wise
 */
abstract class AuthenticatorService2 : Service() {

	override fun onBind(intent: Intent?): IBinder {
		return createAuthenticator(this).iBinder
	}

	/**
	 * Called on every onBind, so each bind gets a new authenticator instance.
	 */
	abstract fun createAuthenticator(context: Context): AbstractAccountAuthenticator
}
