package ca.alrebex.app.android.question.fragment;

import app.shared.data.domain.remote.api.questionnaire.QuestionnaireRepository;

public final class FooterInjector {

  /**
   * Sets the field directly, so eventTracker must stay visible to this package.
   */
  public static void inject(QuestionnaireDetailFragment instance, QuestionnaireRepository obj) {
    instance.eventTracker = obj;
  }
}
