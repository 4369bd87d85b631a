/*
 * Builds a SessionPresenter from a NetworkRequestQueuingService by calling
 * AppModule2.bindConfigService in one static method. The caller supplies both arguments, and a
 * null result throws NullPointerException with the fixed message.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.NetworkRequestQueuingService;
import ca.alrebex.app.android.service.analytics.SessionPresenter;
import dagger.internal.Preconditions;

public final class AppModule2_ProvideRequestQueueServiceFactory {
  public static SessionPresenter provideRequestQueueService(AppModule2 module,
      NetworkRequestQueuingService networkRequestQueuingService) {
    return Preconditions.checkNotNull(module.bindConfigService(networkRequestQueuingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
