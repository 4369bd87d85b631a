/*
 * Builds a QuestionnaireResultsViewModel from a resources service, a questionnaire presenter
 * provider and a TooltipView. They are forwarded unchanged in that order.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.service.analytics.TooltipView;
import com.syvetro.fx.resources.api.ResourcesService;

public final class QuestionnaireResultsViewModel_Factory {

  public static QuestionnaireResultsViewModel newInstance(ResourcesService resourcesService,
      QuestionnairePresenterProvider questionnaireServiceProvider, TooltipView tooltipService) {
    return new QuestionnaireResultsViewModel(resourcesService, questionnaireServiceProvider,
        tooltipService);
  }
}
