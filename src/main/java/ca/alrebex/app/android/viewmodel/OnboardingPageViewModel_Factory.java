package ca.alrebex.app.android.viewmodel;

import g.a.a;

public final class OnboardingPageViewModelFactory implements a {

  /**
   * Returns a fresh instance on every call; nothing is shared.
   */
  public static OnboardingPageViewModel create() {
    return new OnboardingPageViewModel();
  }
}
