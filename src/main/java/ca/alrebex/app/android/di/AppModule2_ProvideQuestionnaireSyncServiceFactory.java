package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.QuestionnaireService;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter;

/**
 * This class has only a static method, with no instance or get(). Callers pass the module and the
 * QuestionnaireService directly.
 */
public final class QuestionnairePresenterFactory {
  public static QuestionnairePresenter provideQuestionnairePresenter(ServiceModule module,
      QuestionnaireService questionnaireService) {
    return e.a.b_2.c(module.bindAccountService(questionnaireService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
