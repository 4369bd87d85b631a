package ca.alrebex.app.android.di;

import com.syvetro.fx.dialog.api.MessageDialog;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;

/**
 * This class is static only and takes the same inputs as CoordinatorSnackbarFactory. Both return
 * MessageDialog, so they differ only in which module method builds the dialog.
 */
public final class CoordinatorHandlerFactory {
  public static MessageDialog provideCoordinatorHandler(CoreModule module,
      ActivityTracker activityTrackerProvider, ResourcesService resourcesServiceProvider) {
    return e.a.b_2.c(module.provideCoordinatorHandler(activityTrackerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
