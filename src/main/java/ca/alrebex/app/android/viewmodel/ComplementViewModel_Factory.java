/*
 * Builds a ComplementViewModel from a questionnaire presenter provider and a PageView, passed in
 * that order to its constructor.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;

public final class ComplementViewModel_Factory {

  public static ComplementViewModel newInstance(QuestionnairePresenterProvider questionnaireServiceProvider, PageView a11yService) {
    return new ComplementViewModel(questionnaireServiceProvider, a11yService);
  }
}
