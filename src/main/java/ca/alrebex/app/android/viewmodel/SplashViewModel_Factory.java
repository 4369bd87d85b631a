/*
 * Builds a SplashViewModel from a config loader, string preferences, an auth service and the
 * com.syvetro QuestionnaireService. They are forwarded unchanged in that order.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.api.rad.services.QuestionnaireService;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.preferences.api.StringPreferences;

public final class SplashViewModel_Factory {

  public static SplashViewModel newInstance(ConfigLoader configLoader, StringPreferences sharedPreferencesService,
      RadarAuthService radarAuthService,
      QuestionnaireService questionnairesService) {
    return new SplashViewModel(configLoader, sharedPreferencesService, radarAuthService,
        questionnairesService);
  }
}
