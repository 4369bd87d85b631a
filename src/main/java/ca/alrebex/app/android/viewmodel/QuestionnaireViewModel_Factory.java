package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;

import g.a.a;

public final class QuestionnaireViewModelFactory implements a {

  /**
   * Builds a new view model on every call from the single provider.
   */
  public static QuestionnaireViewModel create(QuestionnairePresenterProvider questionnaireServiceProvider) {
    return new QuestionnaireViewModel(questionnaireServiceProvider);
  }
}
