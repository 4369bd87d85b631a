package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.preferences.api.StringPreferences;

import g.a.a;

public final class ApiServiceViewModelFactory implements a {

  /**
   * Builds a new view model on every call, passing both arguments in constructor order.
   */
  public static ApiServiceViewModel create(StringPreferences sharedPreferencesService, ConfigLoader configLoader) {
    return new ApiServiceViewModel(sharedPreferencesService, configLoader);
  }
}
