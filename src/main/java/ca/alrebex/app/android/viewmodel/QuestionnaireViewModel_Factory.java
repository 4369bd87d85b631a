/*
 * Builds a QuestionnaireViewModel around the supplied questionnaire presenter provider.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;

public final class QuestionnaireViewModel_Factory {

  public static QuestionnaireViewModel newInstance(QuestionnairePresenterProvider questionnaireServiceProvider) {
    return new QuestionnaireViewModel(questionnaireServiceProvider);
  }
}
