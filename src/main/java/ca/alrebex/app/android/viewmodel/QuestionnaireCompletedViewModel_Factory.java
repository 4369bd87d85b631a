/*
 * Builds a QuestionnaireCompletedViewModel from a questionnaire presenter provider and an auth
 * service, passed in that order.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import com.syvetro.fx.api.rad.services.RadarAuthService;

public final class QuestionnaireCompletedViewModel_Factory {

  public static QuestionnaireCompletedViewModel newInstance(QuestionnairePresenterProvider questionnaireServiceProvider, RadarAuthService radarAuthService) {
    return new QuestionnaireCompletedViewModel(questionnaireServiceProvider, radarAuthService);
  }
}
