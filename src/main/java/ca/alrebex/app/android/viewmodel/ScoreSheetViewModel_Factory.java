/*
 * Builds a ScoreSheetViewModel from a questionnaire presenter provider and a TooltipView, in that
 * order.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.service.analytics.TooltipView;

public final class ScoreSheetViewModel_Factory {

  public static ScoreSheetViewModel newInstance(QuestionnairePresenterProvider questionnaireServiceProvider, TooltipView tooltipService) {
    return new ScoreSheetViewModel(questionnaireServiceProvider, tooltipService);
  }
}
