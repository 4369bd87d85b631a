package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;

/**
 * Supplies QuestionnairePresenterProvider from ServiceModule.provideTimerService. That method
 * takes no arguments, so only the module is held.
 */
public final class QuestionnairePresenterProviderFactory implements g.a.a {
  private final ServiceModule module;

  public QuestionnairePresenterProviderFactory(ServiceModule module) {
    this.module = module;
  }

  public static QuestionnairePresenterProviderFactory create(ServiceModule module) {
    return new QuestionnairePresenterProviderFactory(module);
  }

  public static QuestionnairePresenterProvider provideQuestionnairePresenterProvider(
      ServiceModule module) {
    return e.a.b_2.c(module.provideTimerService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnairePresenterProvider get() {
    // No instance is kept here, so each get() calls the module again.
    return provideQuestionnairePresenterProvider(module);
  }
}
