package ca.alrebex.app.android.service;

import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.preferences.api.StringPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TooltipService from the activity tracker, the string preferences and the logger, in
 * constructor order. Nothing is cached here.
 */
public final class TooltipService_Factory implements Factory<TooltipService> {
  private final Provider<ActivityTracker> topActivityServiceProvider;

  private final Provider<StringPreferences> sharedPreferencesServiceProvider;

  private final Provider<Logger> loggerProvider;

  public TooltipService_Factory(Provider<ActivityTracker> topActivityServiceProvider,
      Provider<StringPreferences> sharedPreferencesServiceProvider,
      Provider<Logger> loggerProvider) {
    this.topActivityServiceProvider = topActivityServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TooltipService get() {
    return newInstance(topActivityServiceProvider.get(), sharedPreferencesServiceProvider.get(), loggerProvider.get());
  }

  public static TooltipService_Factory create(Provider<ActivityTracker> topActivityServiceProvider,
      Provider<StringPreferences> sharedPreferencesServiceProvider,
      Provider<Logger> loggerProvider) {
    return new TooltipService_Factory(topActivityServiceProvider, sharedPreferencesServiceProvider, loggerProvider);
  }

  public static TooltipService newInstance(ActivityTracker topActivityService,
      StringPreferences sharedPreferencesService, Logger logger) {
    return new TooltipService(topActivityService, sharedPreferencesService, logger);
  }
}
