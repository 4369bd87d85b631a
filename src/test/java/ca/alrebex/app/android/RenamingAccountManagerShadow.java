// Completes the host: Robolectric 4.18.1's ShadowAccountManager has no renameAccount, so the
// framework method runs against a missing system service. Registered for every run in
// robolectric.properties (shadows=).
package ca.alrebex.app.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * AccountManager.renameAccount as Android does it: the account stands under its new name with its
 * password, user data and auth tokens, remembers its previous name, and the callback gets a future
 * holding the renamed account, on [handler] or the main thread.
 */
@Implements(AccountManager.class)
public class RenamingAccountManagerShadow extends ShadowAccountManager {

    @Implementation
    protected AccountManagerFuture<Account> renameAccount(
            Account account, String newName, AccountManagerCallback<Account> callback, Handler handler) {
        Account renamed = new Account(newName, account.type);
        List<Account> accounts = ReflectionHelpers.getField(this, "accounts");
        int index = accounts.indexOf(account);
        if (index >= 0) {
            accounts.set(index, renamed);
            for (String field : new String[] {"authTokens", "userData", "passwords", "accountFeatures", "packageVisibleAccounts"}) {
                Map<Account, Object> values = ReflectionHelpers.getField(this, field);
                if (values.containsKey(account)) values.put(renamed, values.remove(account));
            }
            setPreviousAccountName(renamed, account.name);
        }
        AccountManagerFuture<Account> future = new DoneFuture(index >= 0 ? renamed : account);
        if (callback != null) {
            (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> callback.run(future));
        }
        return future;
    }

    /** A future whose work is already done. */
    private static final class DoneFuture implements AccountManagerFuture<Account> {
        private final Account result;

        DoneFuture(Account result) {
            this.result = result;
        }

        @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
        @Override public boolean isCancelled() { return false; }
        @Override public boolean isDone() { return true; }
        @Override public Account getResult() { return result; }
        @Override public Account getResult(long timeout, TimeUnit unit) { return result; }
    }
}
