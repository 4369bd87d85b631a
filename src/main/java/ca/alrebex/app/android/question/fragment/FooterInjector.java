/*
 * Assigns a questionnaire service to a questionnaire detail fragment's eventTracker field.
 */
package ca.alrebex.app.android.question.fragment;

import app.questionnaire.api.QuestionnaireService;

public final class FooterInjector {

  public static void inject(QuestionnaireDetailFragment instance, QuestionnaireService obj) {
    instance.eventTracker = obj;
  }
}
