package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.auth.account.spi.AuthSession;

import g.a.a;

public final class EditProfileViewModelFactory implements a {

  /**
   * Builds a new view model on every call, passing both arguments in order.
   */
  public static EditProfileViewModel create(AuthSession manager, RadarAuthService radarAuthService) {
    return new EditProfileViewModel(manager, radarAuthService);
  }
}
