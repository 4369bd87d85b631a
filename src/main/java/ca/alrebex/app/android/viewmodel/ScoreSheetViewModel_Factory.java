package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.service.analytics.TooltipView;

import g.a.a;

public final class ScoreSheetViewModelFactory implements a {

  /**
   * Builds a new view model on every call, passing both arguments in constructor order.
   */
  public static ScoreSheetViewModel create(QuestionnairePresenterProvider questionnaireServiceProvider, TooltipView tooltipService) {
    return new ScoreSheetViewModel(questionnaireServiceProvider, tooltipService);
  }
}
