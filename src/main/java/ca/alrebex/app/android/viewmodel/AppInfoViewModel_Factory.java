package ca.alrebex.app.android.viewmodel;

import g.a.a;

public final class AppInfoViewModelFactory implements a {

  /**
   * Returns a fresh instance on every call; nothing is shared.
   */
  public static AppInfoViewModel create() {
    return new AppInfoViewModel();
  }
}
