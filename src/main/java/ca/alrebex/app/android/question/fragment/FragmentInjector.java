/*
 * Writes five dependencies into a question fragment's fields, each through its own static method,
 * by plain assignment with no checks. The target field is fixed by the code rather than by the
 * method name. The PageView goes to accessibilityService, the Logger to imageLoader, and the
 * QuestionnaireService to viewModelFactory. The TooltipView goes to preferences and the
 * ViewFactory to analyticsTracker.
 */
package ca.alrebex.app.android.question.fragment;

import app.questionnaire.api.QuestionnaireService;
import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.TooltipView;
import ca.alrebex.app.android.viewmodels.ViewFactory;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

public final class FragmentInjector {

  public static void injectLoader(QuestionFragment instance, PageView obj) {
    instance.accessibilityService = obj;
  }

  public static void injectRepository(QuestionFragment instance, Logger obj) {
    instance.imageLoader = obj;
  }

  public static void injectSession(QuestionFragment instance, QuestionnaireService obj) {
    instance.viewModelFactory = obj;
  }

  public static void injectConfig(QuestionFragment instance, TooltipView obj) {
    instance.preferences = obj;
  }

  public static void injectProvider(QuestionFragment instance, ViewFactory obj) {
    instance.analyticsTracker = obj;
  }
}
