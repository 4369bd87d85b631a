/*
 * Sets an email login activity's viewModel field directly to the supplied email login view model.
 */
package ca.alrebex.app.android.ui.activity;

import ca.alrebex.app.android.viewmodel.EmailLoginViewModel;

public final class EmailLoginActivityInjector {

  public static void injectSession(EmailLoginActivity instance, EmailLoginViewModel obj) {
    instance.viewModel = obj;
  }
}
