/*
 * Turns AppModule3.provideMessageService into an injectable source of TimedDialog. The constructor
 * or create stores the module and two providers. get() resolves both providers, and the static
 * provideTimedDialog forwards the values to the module and refuses a null result. Callers that
 * already hold a tracker and a resources service can use the static method directly, bypassing the
 * providers.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.dialog.api.TimedDialog;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TimedDialog from AppModule3.provideMessageService. It takes the same ActivityTracker
 * and ResourcesService pair as AppModule3_ProvideDialogPresenterFactory.
 */
public final class AppModule3_ProvideTimedDialogFactory implements Factory<TimedDialog> {
  private final AppModule3 module;

  private final Provider<ActivityTracker> activityTrackerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Only stores references; no dependency is resolved until get() runs.
   */
  public AppModule3_ProvideTimedDialogFactory(AppModule3 module, Provider<ActivityTracker> activityTrackerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.activityTrackerProvider = activityTrackerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static AppModule3_ProvideTimedDialogFactory create(AppModule3 module,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new AppModule3_ProvideTimedDialogFactory(module, activityTrackerProvider, resourcesServiceProvider);
  }

  public static TimedDialog provideTimedDialog(AppModule3 module,
      ActivityTracker activityTrackerProvider, ResourcesService resourcesServiceProvider) {
    // checkNotNull throws NullPointerException with the message below if provideMessageService
    // yields null, and otherwise returns its result unchanged.
    return Preconditions.checkNotNull(module.provideMessageService(activityTrackerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimedDialog get() {
    // Both providers are queried on every call, tracker first. This class keeps no TimedDialog.
    return provideTimedDialog(module, activityTrackerProvider.get(), resourcesServiceProvider.get());
  }
}
