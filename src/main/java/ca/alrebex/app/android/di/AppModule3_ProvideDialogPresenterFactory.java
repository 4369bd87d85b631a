/*
 * Wraps one module method so the graph can get a DialogPresenter on demand. The constructor or
 * create stores the module and two providers. get() pulls a tracker and a resources service from
 * those providers, and the static provideDialogPresenter passes both to the module and rejects a
 * null result. The static method can also be called directly with arguments already in hand,
 * bypassing the providers.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.dialog.api.DialogPresenter;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DialogPresenter from AppModule3.provideAlertDialogManager, which needs an
 * ActivityTracker and a ResourcesService. AppModule3_ProvideTimedDialogFactory and the coordinator
 * factories take the same pair.
 */
public final class AppModule3_ProvideDialogPresenterFactory implements Factory<DialogPresenter> {
  private final AppModule3 module;

  private final Provider<ActivityTracker> activityTrackerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Stores the references as given and queries no provider, so nothing is built until get() runs.
   */
  public AppModule3_ProvideDialogPresenterFactory(AppModule3 module, Provider<ActivityTracker> activityTrackerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.activityTrackerProvider = activityTrackerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static AppModule3_ProvideDialogPresenterFactory create(AppModule3 module,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new AppModule3_ProvideDialogPresenterFactory(module, activityTrackerProvider, resourcesServiceProvider);
  }

  public static DialogPresenter provideDialogPresenter(AppModule3 module,
      ActivityTracker activityTrackerProvider, ResourcesService resourcesServiceProvider) {
    // If provideAlertDialogManager returns null, checkNotNull throws NullPointerException with the
    // message below; otherwise the same reference is returned unchanged.
    return Preconditions.checkNotNull(module.provideAlertDialogManager(activityTrackerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DialogPresenter get() {
    // This class holds no DialogPresenter. Repeated get() calls each query both providers and run
    // the module method.
    return provideDialogPresenter(module, activityTrackerProvider.get(), resourcesServiceProvider.get());
  }
}
