/*
 * Builds a SegmentsActivityViewModel from a questionnaire results service, a questionnaire
 * presenter provider and a view factory. They are passed in that order.
 */
package ca.alrebex.app.android.viewmodel;

import app.questionnaire.api.QuestionnaireResultsService;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.viewmodels.ViewFactory;

public final class SegmentsActivityViewModel_Factory {

  public static SegmentsActivityViewModel newInstance(QuestionnaireResultsService segmentsService, QuestionnairePresenterProvider questionnaireServiceProvider, ViewFactory viewFactory) {
    return new SegmentsActivityViewModel(segmentsService, questionnaireServiceProvider, viewFactory);
  }
}
