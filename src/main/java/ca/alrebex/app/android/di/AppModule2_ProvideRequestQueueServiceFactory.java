package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.NetworkRequestQueuingService;
import ca.alrebex.app.android.service.analytics.SessionPresenter;

/**
 * This class is static only. Callers pass the module and a NetworkRequestQueuingService, and
 * bindConfigService turns it into the SessionPresenter.
 */
public final class SessionPresenterFactory {
  public static SessionPresenter provideSessionPresenter(ServiceModule module,
      NetworkRequestQueuingService networkRequestQueuingService) {
    return e.a.b_2.c(module.bindConfigService(networkRequestQueuingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
