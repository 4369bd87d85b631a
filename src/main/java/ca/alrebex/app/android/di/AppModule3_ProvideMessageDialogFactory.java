package ca.alrebex.app.android.di;

import com.syvetro.fx.dialog.api.MessageDialog;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Preconditions;

/**
 * This class is static only. Callers supply the module, an ActivityTracker and a ResourcesService,
 * and get back a MessageDialog, the same type AppModule3_ProvideAlertDialogFactory returns.
 */
public final class AppModule3_ProvideMessageDialogFactory {
  public static MessageDialog provideMessageDialog(AppModule3 module,
      ActivityTracker activityTrackerProvider, ResourcesService resourcesServiceProvider) {
    return Preconditions.checkNotNull(module.provideCoordinatorSnackbar(activityTrackerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
