/*
 * Builds a GodModeViewModel from a config loader, string preferences, a policy type source and a
 * view factory. They are passed unchanged in that order.
 */
package ca.alrebex.app.android.viewmodel;

import app.policy.source.PolicyTypeSource;
import ca.alrebex.app.android.viewmodels.ViewFactory;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.preferences.api.StringPreferences;

public final class GodModeViewModel_Factory {

  public static GodModeViewModel newInstance(ConfigLoader configLoader, StringPreferences stringPreferences, PolicyTypeSource repositoryPolicy, ViewFactory viewFactory) {
    return new GodModeViewModel(configLoader, stringPreferences, repositoryPolicy, viewFactory);
  }
}
