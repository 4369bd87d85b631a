/*
 * Builds an EditProfileViewModel from an auth session and an auth service, in that order.
 */
package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.auth.account.spi.AuthSession;

public final class EditProfileViewModel_Factory {

  public static EditProfileViewModel newInstance(AuthSession manager, RadarAuthService radarAuthService) {
    return new EditProfileViewModel(manager, radarAuthService);
  }
}
