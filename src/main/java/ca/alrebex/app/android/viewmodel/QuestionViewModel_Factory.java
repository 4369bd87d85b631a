/*
 * Adapts seven injected services into a QuestionViewModel through one static call; nothing is
 * cached or shared between calls, and each argument is handed on unchanged.
 */
package ca.alrebex.app.android.viewmodel;

import app.questionnaire.api.QuestionnaireService;
import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider;
import ca.alrebex.app.android.viewmodels.ViewFactory;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.resources.api.ResourcesService;

/**
 * Holds no fields, so repeated calls cannot affect one another.
 */
public final class QuestionViewModel_Factory {

  /**
   * Builds a new view model on every call, passing all seven arguments in constructor order.
   */
  public static QuestionViewModel newInstance(ViewFactory viewFactory, QuestionnairePresenterProvider questionnaireServiceProvider, SessionPresenterProvider queuingServiceProvider, ResourcesService resourcesService, QuestionnaireService questionnaireRepositoryService, RadarAuthService radAuthService, PageView a11yService) {
    // The seven parameter types all differ, so reordering the constructor breaks compilation here
    // instead of silently swapping two services.
    return new QuestionViewModel(viewFactory, questionnaireServiceProvider, queuingServiceProvider, resourcesService, questionnaireRepositoryService, radAuthService, a11yService);
  }
}
