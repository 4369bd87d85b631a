/*
 * Stores a questionnaire service in a question complement fragment's viewModelFactory field by
 * direct assignment.
 */
package ca.alrebex.app.android.question.fragment;

import app.questionnaire.api.QuestionnaireService;

public final class ListInjector {

  public static void injectList(QuestionComplementFragment instance, QuestionnaireService obj) {
    instance.viewModelFactory = obj;
  }
}
