/*
 * Assigns a questionnaire service to a questionnaire fragment's eventTracker field.
 */
package ca.alrebex.app.android.question.fragment;

import app.questionnaire.api.QuestionnaireService;

public final class TitleInjector {

  public static void inject(QuestionnaireFragment instance, QuestionnaireService obj) {
    instance.eventTracker = obj;
  }
}
