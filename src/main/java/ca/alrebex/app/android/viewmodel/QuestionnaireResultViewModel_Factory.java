/*
 * Builds a QuestionnaireResultViewModel from four dependencies in declaration order. These are a
 * view factory, a questionnaire presenter provider, a session presenter provider and a PageView.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider;
import ca.alrebex.app.android.viewmodels.ViewFactory;

public final class QuestionnaireResultViewModel_Factory {

  public static QuestionnaireResultViewModel newInstance(ViewFactory viewFactory, QuestionnairePresenterProvider questionnaireServiceProvider, SessionPresenterProvider analyticsProvider, PageView a11yService) {
    return new QuestionnaireResultViewModel(viewFactory, questionnaireServiceProvider, analyticsProvider, a11yService);
  }
}
