package ca.alrebex.app.android.di;

import com.syvetro.fx.dialog.api.MessageDialog;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Preconditions;

/**
 * This class is static only and takes the same inputs as AppModule3_ProvideMessageDialogFactory.
 * Both return MessageDialog, so they differ only in which module method builds the dialog.
 */
public final class AppModule3_ProvideAlertDialogFactory {
  public static MessageDialog provideAlertDialog(AppModule3 module,
      ActivityTracker activityTrackerProvider, ResourcesService resourcesServiceProvider) {
    return Preconditions.checkNotNull(module.provideCoordinatorHandler(activityTrackerProvider, resourcesServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
