/*
 * Fills three fields of a question result simple fragment by direct assignment, one static method
 * per dependency. The logger goes into logger, the questionnaire service into eventTracker, and
 * the view factory into viewModelFactory.
 */
package ca.alrebex.app.android.question.fragment;

import app.questionnaire.api.QuestionnaireService;
import ca.alrebex.app.android.viewmodels.ViewFactory;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

public final class DetailInjector {

  public static void injectPrimary(QuestionResultSimpleFragment instance, Logger obj) {
    instance.logger = obj;
  }

  public static void injectSecondary(QuestionResultSimpleFragment instance, QuestionnaireService obj) {
    instance.eventTracker = obj;
  }

  public static void injectTertiary(QuestionResultSimpleFragment instance, ViewFactory obj) {
    instance.viewModelFactory = obj;
  }
}
