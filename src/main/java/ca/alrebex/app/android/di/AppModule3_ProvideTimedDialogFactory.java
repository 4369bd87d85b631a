package ca.alrebex.app.android.di;

import com.syvetro.fx.dialog.api.TimedDialog;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;

/**
 * Supplies TimedDialog from CoreModule.provideMessageService. It takes the same ActivityTracker
 * and ResourcesService pair as DialogPresenterFactory.
 */
public final class TimedDialogFactory implements g.a.a {
  private final CoreModule module;

  private final g.a.a<ActivityTracker> activityTrackerProvider;

  private final g.a.a<ResourcesService> resourcesServiceProvider;

  public TimedDialogFactory(CoreModule module, g.a.a<ActivityTracker> activityTrackerProvider,
      g.a.a<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.activityTrackerProvider = activityTrackerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static TimedDialogFactory create(CoreModule module,
      g.a.a<ActivityTracker> activityTrackerProvider,
      g.a.a<ResourcesService> resourcesServiceProvider) {
    return new TimedDialogFactory(module, activityTrackerProvider, resourcesServiceProvider);
  }

  public static TimedDialog provideTimedDialog(CoreModule module,
      ActivityTracker activityTrackerProvider, ResourcesService resourcesServiceProvider) {
    return e.a.b_2.c(module.provideMessageService(activityTrackerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimedDialog get() {
    // Both providers are queried on every call, tracker first. This class keeps no TimedDialog.
    return provideTimedDialog(module, activityTrackerProvider.get(), resourcesServiceProvider.get());
  }
}
