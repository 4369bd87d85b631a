package ca.alrebex.app.android.di;

import com.syvetro.fx.dialog.api.DialogPresenter;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;

/**
 * Supplies DialogPresenter from CoreModule.provideAlertDialogManager, which needs an
 * ActivityTracker and a ResourcesService. TimedDialogFactory and the coordinator factories take
 * the same pair.
 */
public final class DialogPresenterFactory implements g.a.a {
  private final CoreModule module;

  private final g.a.a<ActivityTracker> activityTrackerProvider;

  private final g.a.a<ResourcesService> resourcesServiceProvider;

  public DialogPresenterFactory(CoreModule module, g.a.a<ActivityTracker> activityTrackerProvider,
      g.a.a<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.activityTrackerProvider = activityTrackerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static DialogPresenterFactory create(CoreModule module,
      g.a.a<ActivityTracker> activityTrackerProvider,
      g.a.a<ResourcesService> resourcesServiceProvider) {
    return new DialogPresenterFactory(module, activityTrackerProvider, resourcesServiceProvider);
  }

  public static DialogPresenter provideDialogPresenter(CoreModule module,
      ActivityTracker activityTrackerProvider, ResourcesService resourcesServiceProvider) {
    return e.a.b_2.c(module.provideAlertDialogManager(activityTrackerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DialogPresenter get() {
    // This class holds no DialogPresenter. Repeated get() calls each query both providers and run
    // the module method.
    return provideDialogPresenter(module, activityTrackerProvider.get(), resourcesServiceProvider.get());
  }
}
