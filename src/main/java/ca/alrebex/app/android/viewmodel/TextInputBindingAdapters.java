/*
 * Builds a QuestionViewModel from seven dependencies, passing each unchanged in declaration order
 * to its constructor.
 */
package ca.alrebex.app.android.viewmodel;

import app.questionnaire.api.QuestionnaireService;
import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider;
import ca.alrebex.app.android.viewmodels.ViewFactory;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.resources.api.ResourcesService;

public final class TextInputBindingAdapters {

  /**
   * The QuestionnaireService here is the app.questionnaire.api type, not the com.syvetro one used
   * by several other view models. It is forwarded as questionnaireRepository, fifth of the seven
   * arguments.
   */
  public static QuestionViewModel create(ViewFactory viewFactory,
      QuestionnairePresenterProvider questionnaireServiceProvider, SessionPresenterProvider analyticsProvider,
      ResourcesService resourcesService,
      QuestionnaireService questionnaireRepository, RadarAuthService manager,
      PageView a11yService) {
    return new QuestionViewModel(viewFactory, questionnaireServiceProvider, analyticsProvider,
        resourcesService, questionnaireRepository, manager, a11yService);
  }
}
