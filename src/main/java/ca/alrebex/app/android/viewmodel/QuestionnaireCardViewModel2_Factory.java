package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.resources.api.ResourcesService;

import g.a.a;

public final class QuestionnaireCardViewModel2Factory implements a {

  /**
   * Builds a new view model on every call; the three arguments go to the constructor in the same
   * order, so both must change together.
   */
  public static QuestionnaireCardViewModel2 create(ResourcesService resourcesService, QuestionnairePresenterProvider questionnaireServiceProvider, RadarAuthService radarAuthService) {
    return new QuestionnaireCardViewModel2(resourcesService, questionnaireServiceProvider, radarAuthService);
  }
}
