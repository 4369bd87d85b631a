/*
 * Builds a MonRadViewModel from an auth service, a questionnaire list service, a view factory and
 * a PageView. They are passed in that order.
 */
package ca.alrebex.app.android.viewmodel;

import app.questionnaire.api.QuestionnaireListService;
import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.viewmodels.ViewFactory;
import com.syvetro.fx.api.rad.services.RadarAuthService;

public final class MonRadViewModel_Factory {

  public static MonRadViewModel newInstance(RadarAuthService manager, QuestionnaireListService session, ViewFactory viewFactory, PageView a11yService) {
    return new MonRadViewModel(manager, session, viewFactory, a11yService);
  }
}
