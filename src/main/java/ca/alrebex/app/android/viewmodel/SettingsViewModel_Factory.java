package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.api.rad.data.services.QuestionnaireService;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.preferences.api.StringPreferences;
import ca.alrebex.app.android.viewmodels.ViewFactory;

import g.a.a;

public final class SettingsViewModelFactory implements a {

  /**
   * Builds a new view model on every call; the five arguments go to the constructor in the same
   * order, so a constructor reorder must be mirrored here.
   */
  public static SettingsViewModel create(ViewFactory viewFactory, ConfigLoader configLoader, RadarAuthService manager, QuestionnaireService questionnairesService, StringPreferences sharedPreferencesService) {
    return new SettingsViewModel(viewFactory, configLoader, manager, questionnairesService, sharedPreferencesService);
  }
}
