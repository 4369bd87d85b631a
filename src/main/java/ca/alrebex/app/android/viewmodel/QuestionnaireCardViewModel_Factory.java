/*
 * Builds a QuestionnaireCardViewModel through its no-argument constructor.
 */
package ca.alrebex.app.android.viewmodel;

public final class QuestionnaireCardViewModel_Factory {

  public static QuestionnaireCardViewModel newInstance() {
    return new QuestionnaireCardViewModel();
  }
}
