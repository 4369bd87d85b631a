/*
 * Builds a ConditionsViewModel from an auth service and string preferences, passing both to its
 * constructor.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.preferences.api.StringPreferences;

public final class ConditionsViewModel_Factory {

  public static ConditionsViewModel newInstance(RadarAuthService manager, StringPreferences sharedPreferencesService) {
    return new ConditionsViewModel(manager, sharedPreferencesService);
  }
}
