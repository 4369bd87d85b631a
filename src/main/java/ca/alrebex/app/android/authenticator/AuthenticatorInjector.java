/*
 * Static helpers that write an AccountRepository and a LoginApiServiceConfiguration straight into
 * an AuthenticatorService's fields; each call overwrites the field with the value given, null
 * included, and does nothing else.
 */
package ca.alrebex.app.android.authenticator;

import com.syvetro.fx.auth.account.spi.AccountRepository;
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration;

/**
 * Manually injects the AccountRepository and LoginApiServiceConfiguration instances in
 * the AuthenticatorService.
 */
public final class AuthenticatorInjector {

    public static void setAccountStore(AuthenticatorService service, AccountRepository accountStore) {
        service.accountStore = accountStore;
    }

    public static void setAccountSession(AuthenticatorService service, LoginApiServiceConfiguration authTokenService) {
        service.authTokenService = authTokenService;
    }

}
