/*
 * Builds an OnboardingPageViewModel through its no-argument constructor.
 */
package ca.alrebex.app.android.viewmodel;

public final class OnboardingPageViewModel_Factory {

  public static OnboardingPageViewModel newInstance() {
    return new OnboardingPageViewModel();
  }
}
