package ca.alrebex.app.android.viewmodel;

import g.a.a;

public final class QuestionnaireCardViewModelFactory implements a {

  /**
   * Returns a fresh instance on every call; nothing is shared.
   */
  public static QuestionnaireCardViewModel create() {
    return new QuestionnaireCardViewModel();
  }
}
