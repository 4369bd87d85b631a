/*
 * Builds an AppInfoViewModel through its no-argument constructor.
 */
package ca.alrebex.app.android.viewmodel;

public final class AppInfoViewModel_Factory {

  public static AppInfoViewModel newInstance() {
    return new AppInfoViewModel();
  }
}
