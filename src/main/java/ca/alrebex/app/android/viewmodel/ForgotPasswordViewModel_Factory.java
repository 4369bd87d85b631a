package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.auth.account.spi.AuthSession;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

import g.a.a;

public final class ForgotPasswordViewModelFactory implements a {

  /**
   * Builds a new view model on every call, passing the arguments in constructor order.
   */
  public static ForgotPasswordViewModel create(Logger logger, AuthSession manager) {
    return new ForgotPasswordViewModel(logger, manager);
  }
}
