/*
 * Builds an EditPasswordViewModel around the given auth session.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.auth.account.spi.AuthSession;

public final class EditPasswordViewModel_Factory {

  public static EditPasswordViewModel newInstance(AuthSession manager) {
    return new EditPasswordViewModel(manager);
  }
}
