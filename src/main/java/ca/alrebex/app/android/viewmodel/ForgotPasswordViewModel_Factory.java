/*
 * Builds a ForgotPasswordViewModel from a logger and an auth session, in that order.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.auth.account.spi.AuthSession;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

public final class ForgotPasswordViewModel_Factory {

  public static ForgotPasswordViewModel newInstance(Logger logger, AuthSession manager) {
    return new ForgotPasswordViewModel(logger, manager);
  }
}
