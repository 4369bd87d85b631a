/*
 * Builds an AboutViewModel through its no-argument constructor.
 */
package ca.alrebex.app.android.viewmodel;

public final class AboutViewModel_Factory {

  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }
}
