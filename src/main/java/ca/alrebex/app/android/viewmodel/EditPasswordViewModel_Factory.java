package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.auth.account.spi.AuthSession;

import g.a.a;

public final class EditPasswordViewModelFactory implements a {

  /**
   * Builds a new view model on every call from the given session.
   */
  public static EditPasswordViewModel create(AuthSession manager) {
    return new EditPasswordViewModel(manager);
  }
}
