package ca.alrebex.app.android.viewmodel.base;

import ca.alrebex.app.android.base.AnalyticsActivity;
import ca.alrebex.app.android.service.analytics.StateCallback;

public final class StateViewModel_MembersInjector {

  /**
   * Sets the field directly, so analyticsService must stay public.
   */
  public static void injectStateCallback(AnalyticsActivity instance, StateCallback obj) {
    instance.analyticsService = obj;
  }
}
