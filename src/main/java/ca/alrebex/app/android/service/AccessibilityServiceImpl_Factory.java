package ca.alrebex.app.android.service;

import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AccessibilityServiceImpl from the activity tracker and the logger. Nothing is cached
 * here, so each get() builds a new service.
 */
public final class AccessibilityServiceImpl_Factory implements Factory<AccessibilityServiceImpl> {
  private final Provider<ActivityTracker> topActivityServiceProvider;

  private final Provider<Logger> loggerProvider;

  public AccessibilityServiceImpl_Factory(Provider<ActivityTracker> topActivityServiceProvider,
      Provider<Logger> loggerProvider) {
    this.topActivityServiceProvider = topActivityServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccessibilityServiceImpl get() {
    return newInstance(topActivityServiceProvider.get(), loggerProvider.get());
  }

  public static AccessibilityServiceImpl_Factory create(
      Provider<ActivityTracker> topActivityServiceProvider, Provider<Logger> loggerProvider) {
    return new AccessibilityServiceImpl_Factory(topActivityServiceProvider, loggerProvider);
  }

  public static AccessibilityServiceImpl newInstance(ActivityTracker topActivityService,
      Logger logger) {
    return new AccessibilityServiceImpl(topActivityService, logger);
  }
}
