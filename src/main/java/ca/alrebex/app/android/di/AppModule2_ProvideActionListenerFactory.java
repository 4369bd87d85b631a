/*
 * Hands callers an ActionListener through one static method that passes a ShakeDetectorService to
 * AppModule2.bindSyncService; a null module result throws NullPointerException instead of being
 * returned.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.ShakeDetectorService;
import ca.alrebex.app.android.service.analytics.ActionListener;
import dagger.internal.Preconditions;

public final class AppModule2_ProvideActionListenerFactory {
  public static ActionListener provideActionListener(AppModule2 module,
      ShakeDetectorService shakeDetectorService) {
    return Preconditions.checkNotNull(module.bindSyncService(shakeDetectorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
