/*
 * Fills nine service fields on an ErrorHandlingViewModel, one static method per field. No method
 * reads any field, so the methods can be called in any order.
 */
package ca.alrebex.app.android.viewmodel.base;

import ca.alrebex.app.android.base.ErrorHandlingViewModel;
import ca.alrebex.app.android.service.BusyIndicatorService;
import ca.alrebex.app.android.service.analytics.NavigationView;
import ca.alrebex.app.android.ui.widget.providers.contracts.MessageWidgetProviderInterface;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.dialog.api.DialogPresenter;
import com.syvetro.fx.dialog.api.TimedDialog;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.lifecycle.Lifecycle;
import com.syvetro.fx.resources.api.ResourcesService;

/**
 * Sets the services every ErrorHandlingViewModel uses. Each method sets one field directly, so
 * those fields must stay public; each call replaces any earlier value.
 */
public final class BaseViewModel_MembersInjector {

  /**
   * Stores into topActivityService, a field not named after the method.
   */
  public static void injectActivityTracker(ErrorHandlingViewModel instance, ActivityTracker obj) {
    instance.topActivityService = obj;
  }

  public static void injectNavigationView(ErrorHandlingViewModel instance, NavigationView obj) {
    instance.navigationService = obj;
  }

  /**
   * Kept in dialogService; the method name follows the parameter type, not the field.
   */
  public static void injectDialogPresenter(ErrorHandlingViewModel instance, DialogPresenter obj) {
    instance.dialogService = obj;
  }

  /**
   * Despite the method name, this stores a ResourcesService in resourceService and sets nothing
   * named for analytics.
   */
  public static void injectAnalyticsHandler(ErrorHandlingViewModel instance, ResourcesService obj) {
    instance.resourceService = obj;
  }

  public static void injectBusyIndicatorService(ErrorHandlingViewModel instance, BusyIndicatorService obj) {
    instance.busyIndicatorService = obj;
  }

  public static void injectLogger(ErrorHandlingViewModel instance, Logger obj) {
    instance.logger = obj;
  }

  public static void injectMessageWidgetProvider(ErrorHandlingViewModel instance, MessageWidgetProviderInterface obj) {
    instance.messageWidgetProvider = obj;
  }

  /**
   * Stores the Lifecycle in connectionStatusService, whose name matches neither the method nor the
   * type.
   */
  public static void injectUiTracker(ErrorHandlingViewModel instance, Lifecycle obj) {
    instance.connectionStatusService = obj;
  }

  /**
   * The TimedDialog lands in toastService, so search by that field name when tracing its use.
   */
  public static void injectTimedDialog(ErrorHandlingViewModel instance, TimedDialog obj) {
    instance.toastService = obj;
  }
}
