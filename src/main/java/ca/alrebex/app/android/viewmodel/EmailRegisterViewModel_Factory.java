/*
 * Builds an EmailRegisterViewModel from an auth session, an auth service and the com.syvetro
 * QuestionnaireService. They are passed in that order.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.api.rad.services.QuestionnaireService;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.auth.account.spi.AuthSession;

public final class EmailRegisterViewModel_Factory {

  public static EmailRegisterViewModel newInstance(AuthSession manager,
      RadarAuthService radarAuthService, QuestionnaireService radarService) {
    return new EmailRegisterViewModel(manager, radarAuthService, radarService);
  }
}
