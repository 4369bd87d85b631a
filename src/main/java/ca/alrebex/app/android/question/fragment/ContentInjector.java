/*
 * Sets a question bottom sheet's viewModel field directly to the supplied view model.
 */
package ca.alrebex.app.android.question.fragment;

import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public final class ContentInjector {

  public static void injectContent(QuestionBottomSheet instance, QuestionViewModel obj) {
    instance.viewModel = obj;
  }
}
