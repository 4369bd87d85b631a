/*
 * Builds a SettingsViewModel from five dependencies, forwarded in declaration order. These are a
 * view factory, a config loader, an auth service, the com.syvetro QuestionnaireService and string
 * preferences.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.api.rad.services.QuestionnaireService;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.preferences.api.StringPreferences;
import ca.alrebex.app.android.viewmodels.ViewFactory;

public final class SettingsViewModel_Factory {

  public static SettingsViewModel newInstance(ViewFactory viewFactory, ConfigLoader configLoader, RadarAuthService manager, QuestionnaireService questionnairesService, StringPreferences sharedPreferencesService) {
    return new SettingsViewModel(viewFactory, configLoader, manager, questionnairesService, sharedPreferencesService);
  }
}
