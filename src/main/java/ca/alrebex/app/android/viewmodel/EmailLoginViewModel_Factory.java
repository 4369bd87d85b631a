/*
 * Builds an EmailLoginViewModel from four dependencies, passed in the same order as declared.
 * These are a logger, string preferences, an auth service and the com.syvetro
 * QuestionnaireService.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.api.rad.services.QuestionnaireService;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.preferences.api.StringPreferences;

public final class EmailLoginViewModel_Factory {

  public static EmailLoginViewModel newInstance(Logger logger, StringPreferences preferences,
      RadarAuthService manager, QuestionnaireService questionnaireService) {
    return new EmailLoginViewModel(logger, preferences, manager, questionnaireService);
  }
}
