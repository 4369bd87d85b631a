package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.ShakeDetectorService;
import ca.alrebex.app.android.service.analytics.ActionListener;

/**
 * This class is static only. The module's bindSyncService turns the given ShakeDetectorService
 * into an ActionListener.
 */
public final class ActionListenerFactory {
  public static ActionListener provideActionListener(ServiceModule module,
      ShakeDetectorService shakeDetectorService) {
    return e.a.b_2.c(module.bindSyncService(shakeDetectorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
