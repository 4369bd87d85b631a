package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.BusyIndicatorService;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

/**
 * Supplies a BusyIndicatorService through CoreModule.provideAppService. It holds the module and
 * one provider per argument, and keeps no built service, so every get() runs the module method
 * again.
 */
public final class BusyIndicatorServiceFactory implements g.a.a {
  private final CoreModule module;

  private final g.a.a<ActivityTracker> activityTrackerProvider;

  private final g.a.a<Logger> loggerProvider;

  private final g.a.a<ResourcesService> resourcesServiceProvider;

  public BusyIndicatorServiceFactory(CoreModule module, g.a.a<ActivityTracker> activityTrackerProvider,
      g.a.a<Logger> loggerProvider, g.a.a<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.activityTrackerProvider = activityTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static BusyIndicatorServiceFactory create(CoreModule module,
      g.a.a<ActivityTracker> activityTrackerProvider, g.a.a<Logger> loggerProvider,
      g.a.a<ResourcesService> resourcesServiceProvider) {
    return new BusyIndicatorServiceFactory(module, activityTrackerProvider, loggerProvider, resourcesServiceProvider);
  }

  public static BusyIndicatorService provideBusyIndicatorService(CoreModule module,
      ActivityTracker activityTrackerProvider, Logger loggerProvider,
      ResourcesService resourcesServiceProvider) {
    // The module's result and the message for a null result are both handed to e.a.b_2.c, and its
    // return value is what callers receive.
    return e.a.b_2.c(module.provideAppService(activityTrackerProvider, loggerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusyIndicatorService get() {
    // Java evaluates arguments left to right, so the tracker, logger and resources providers are
    // each queried once per call, before provideAppService runs.
    return provideBusyIndicatorService(module, activityTrackerProvider.get(), loggerProvider.get(), resourcesServiceProvider.get());
  }
}
