/*
 * Builds a QuestionnaireCardViewModel2 from a resources service, a questionnaire presenter
 * provider and an auth service, in that order. Its analyticsService field is set separately by the
 * matching injector.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.resources.api.ResourcesService;

public final class QuestionnaireCardViewModel2_Factory {

  public static QuestionnaireCardViewModel2 newInstance(ResourcesService resourcesService, QuestionnairePresenterProvider questionnaireServiceProvider, RadarAuthService radarAuthService) {
    return new QuestionnaireCardViewModel2(resourcesService, questionnaireServiceProvider, radarAuthService);
  }
}
