package ca.alrebex.app.android.viewmodel;

import g.a.a;

public final class AboutViewModelFactory implements a {

  /**
   * Returns a fresh instance on every call; nothing is shared.
   */
  public static AboutViewModel create() {
    return new AboutViewModel();
  }
}
