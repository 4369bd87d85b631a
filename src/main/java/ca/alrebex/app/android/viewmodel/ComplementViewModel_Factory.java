package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;

import g.a.a;

public final class ComplementViewModelFactory implements a {

  /**
   * Builds a new view model on every call, passing both arguments in constructor order.
   */
  public static ComplementViewModel create(QuestionnairePresenterProvider questionnaireServiceProvider, PageView a11yService) {
    return new ComplementViewModel(questionnaireServiceProvider, a11yService);
  }
}
