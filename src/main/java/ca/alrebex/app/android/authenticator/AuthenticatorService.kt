/*
 * This Android account-authenticator service hands the system a BaseAccountAuthenticator subclass
 * that opens EmailLoginActivity as its login screen. In onCreate() it fills the injected login
 * configuration and account repository from the app component.
 */
package ca.alrebex.app.android.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.AccountAuthenticatorActivity
import android.content.Context
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import com.syvetro.fx.auth.account.spi.AccountRepository
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration
import com.syvetro.fx.auth.authenticator.AuthenticatorService2
import com.syvetro.fx.auth.authenticator.BaseAccountAuthenticator
import javax.inject.Inject

/**
 * The service which allows the AccountManagerService to access the authenticator.
 */
class AuthenticatorService : AuthenticatorService2() {

    @Inject
    lateinit var authTokenService: LoginApiServiceConfiguration

    @Inject
    lateinit var accountStore: AccountRepository

    override fun createAuthenticator(context: Context): AbstractAccountAuthenticator {
        return LoginAuthenticator(this, EmailLoginActivity::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate(), so the injected fields are not set until
        // onCreate() has run.
        Bootstrapper.instance.appComponent.inject(this)
    }

    /**
     * It adds nothing to BaseAccountAuthenticator and only fixes the context and activity class
     * passed to it.
     */
    private class LoginAuthenticator constructor(
            context: Context,
            authenticatorActivity: Class<out AccountAuthenticatorActivity>
    ) : BaseAccountAuthenticator(context, authenticatorActivity)
}
