/*
 * Builds an OnboardingViewModel around the supplied view factory.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.viewmodels.ViewFactory;

public final class OnboardingViewModel_Factory {

  public static OnboardingViewModel newInstance(ViewFactory viewFactory) {
    return new OnboardingViewModel(viewFactory);
  }
}
