package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.BusyIndicatorService;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a BusyIndicatorService through AppModule3.provideAppService. It holds the module and
 * one provider per argument, and keeps no built service, so every get() runs the module method
 * again.
 */
public final class AppModule3_ProvideBusyIndicatorServiceFactory implements Factory<BusyIndicatorService> {
  private final AppModule3 module;

  private final Provider<ActivityTracker> activityTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public AppModule3_ProvideBusyIndicatorServiceFactory(AppModule3 module, Provider<ActivityTracker> activityTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.activityTrackerProvider = activityTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static AppModule3_ProvideBusyIndicatorServiceFactory create(AppModule3 module,
      Provider<ActivityTracker> activityTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new AppModule3_ProvideBusyIndicatorServiceFactory(module, activityTrackerProvider, loggerProvider, resourcesServiceProvider);
  }

  public static BusyIndicatorService provideBusyIndicatorService(AppModule3 module,
      ActivityTracker activityTrackerProvider, Logger loggerProvider,
      ResourcesService resourcesServiceProvider) {
    // The module's result and the message for a null result are both handed to
    // Preconditions.checkNotNull, and its return value is what callers receive.
    return Preconditions.checkNotNull(module.provideAppService(activityTrackerProvider, loggerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusyIndicatorService get() {
    // Java evaluates arguments left to right, so the tracker, logger and resources providers are
    // each queried once per call, before provideAppService runs.
    return provideBusyIndicatorService(module, activityTrackerProvider.get(), loggerProvider.get(), resourcesServiceProvider.get());
  }
}
