/*
 * Sets a QuestionnaireCardViewModel2's analyticsService field directly to the given state
 * callback.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.service.analytics.StateCallback;

public final class QuestionnaireCardViewModel2Injector {

  public static void inject(QuestionnaireCardViewModel2 instance, StateCallback obj) {
    instance.analyticsService = obj;
  }
}
