/*
 * Builds a MainViewModel from a resources service, a questionnaire view and a config loader, in
 * that order.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnaireView;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.resources.api.ResourcesService;

public final class MainViewModel_Factory {

  public static MainViewModel newInstance(ResourcesService resourcesService, QuestionnaireView questionnaireServiceProvider, ConfigLoader configLoader) {
    return new MainViewModel(resourcesService, questionnaireServiceProvider, configLoader);
  }
}
