package ca.alrebex.app.android.ui.activity;

import com.syvetro.fx.api.rad.services.RadarAuthService;

public final class SplashActivityInjector {

  /**
   * Sets the field directly, so radarAuthService must stay visible to this package.
   */
  public static void injectConfig(SplashActivity instance, RadarAuthService obj) {
    instance.radarAuthService = obj;
  }
}
