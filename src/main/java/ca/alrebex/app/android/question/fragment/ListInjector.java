package ca.alrebex.app.android.question.fragment;

import app.shared.data.domain.remote.api.questionnaire.QuestionnaireRepository;

public final class ListInjector {

  /**
   * Sets the field directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectList(QuestionComplementFragment instance, QuestionnaireRepository obj) {
    instance.viewModelFactory = obj;
  }
}
