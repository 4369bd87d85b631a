/*
 * Builds a QuestionnaireActivityViewModel from six dependencies, forwarded unchanged in
 * declaration order. These are a questionnaire presenter provider, a TooltipView named
 * preferences, a session presenter provider, an items callback, an auth service and a PageView.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.ItemsCallback;
import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider;
import ca.alrebex.app.android.service.analytics.TooltipView;
import com.syvetro.fx.api.rad.services.RadarAuthService;

public final class QuestionnaireActivityViewModel_Factory {

  public static QuestionnaireActivityViewModel newInstance(QuestionnairePresenterProvider questionnaireServiceProvider, TooltipView preferences,
      SessionPresenterProvider analyticsProvider, ItemsCallback staticService,
      RadarAuthService radarAuthService, PageView a11yService) {
    return new QuestionnaireActivityViewModel(questionnaireServiceProvider, preferences, analyticsProvider, staticService, radarAuthService, a11yService);
  }
}
