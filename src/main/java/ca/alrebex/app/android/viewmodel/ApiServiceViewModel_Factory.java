/*
 * Builds an ApiServiceViewModel from string preferences and a config loader, passing both to its
 * constructor.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.preferences.api.StringPreferences;

public final class ApiServiceViewModel_Factory {

  public static ApiServiceViewModel newInstance(StringPreferences sharedPreferencesService, ConfigLoader configLoader) {
    return new ApiServiceViewModel(sharedPreferencesService, configLoader);
  }
}
