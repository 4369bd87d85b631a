package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.viewmodels.ViewFactory;

import g.a.a;

public final class OnboardingViewModelFactory implements a {

  /**
   * Builds a new view model on every call from the given factory.
   */
  public static OnboardingViewModel create(ViewFactory viewFactory) {
    return new OnboardingViewModel(viewFactory);
  }
}
