package ca.alrebex.app.android.di;

import com.syvetro.fx.dialog.api.MessageDialog;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;

/**
 * This class is static only. Callers supply the module, an ActivityTracker and a ResourcesService,
 * and get back a MessageDialog, the same type CoordinatorHandlerFactory returns.
 */
public final class CoordinatorSnackbarFactory {
  public static MessageDialog provideCoordinatorSnackbar(CoreModule module,
      ActivityTracker activityTrackerProvider, ResourcesService resourcesServiceProvider) {
    return e.a.b_2.c(module.provideCoordinatorSnackbar(activityTrackerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
