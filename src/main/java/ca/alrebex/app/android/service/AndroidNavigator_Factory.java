package ca.alrebex.app.android.service;

import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AndroidNavigator on the activity tracker. Nothing is cached here, so each get() builds
 * a new navigator.
 */
public final class AndroidNavigator_Factory implements Factory<AndroidNavigator> {
  private final Provider<ActivityTracker> topActivityServiceProvider;

  public AndroidNavigator_Factory(Provider<ActivityTracker> topActivityServiceProvider) {
    this.topActivityServiceProvider = topActivityServiceProvider;
  }

  @Override
  public AndroidNavigator get() {
    return newInstance(topActivityServiceProvider.get());
  }

  public static AndroidNavigator_Factory create(
      Provider<ActivityTracker> topActivityServiceProvider) {
    return new AndroidNavigator_Factory(topActivityServiceProvider);
  }

  public static AndroidNavigator newInstance(ActivityTracker topActivityService) {
    return new AndroidNavigator(topActivityService);
  }
}
