/*
 * Builds a HomeQuestionnairesViewModel from ten dependencies, forwarding each unchanged and in
 * declaration order to its constructor.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.ActionListener;
import ca.alrebex.app.android.service.analytics.ItemsCallback;
import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.QuestionnaireView;
import ca.alrebex.app.android.service.analytics.SessionPresenter;
import ca.alrebex.app.android.service.analytics.TooltipView;
import ca.alrebex.app.android.viewmodels.ViewFactory;
import com.syvetro.fx.api.rad.services.QuestionnaireService;
import com.syvetro.fx.preferences.api.StringPreferences;

public final class HomeQuestionnairesViewModel_Factory {

  /**
   * Two distinct QuestionnaireService types are taken here. The app.questionnaire.api one arrives
   * as questionnaireRepository, while the imported com.syvetro one arrives as
   * questionnaireService. Swapping arguments of the same type would compile, so order matters.
   */
  public static HomeQuestionnairesViewModel newInstance(ViewFactory viewFactory, app.questionnaire.api.QuestionnaireService questionnaireRepository, QuestionnaireView questionnaireServiceProvider, StringPreferences sharedPreferencesService, QuestionnaireService questionnaireService, ActionListener analyticsTracking, SessionPresenter analytics, PageView a11yService, TooltipView tooltipService, ItemsCallback staticService) {
    return new HomeQuestionnairesViewModel(viewFactory, questionnaireRepository, questionnaireServiceProvider, sharedPreferencesService, questionnaireService, analyticsTracking, analytics, a11yService, tooltipService, staticService);
  }
}
