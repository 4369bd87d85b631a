/*
 * Exposes a QuestionnairePresenterProvider in two ways: a static call for direct use, and a
 * Factory whose get() delegates to that call with the stored module.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies QuestionnairePresenterProvider from AppModule2.provideTimerService. That method
 * takes no arguments, so only the module is held.
 */
public final class AppModule2_ProvideQuestionnairePresenterProviderFactory implements Factory<QuestionnairePresenterProvider> {
  private final AppModule2 module;

  public AppModule2_ProvideQuestionnairePresenterProviderFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppModule2_ProvideQuestionnairePresenterProviderFactory create(AppModule2 module) {
    return new AppModule2_ProvideQuestionnairePresenterProviderFactory(module);
  }

  public static QuestionnairePresenterProvider provideQuestionnairePresenterProvider(
      AppModule2 module) {
    // A null from provideTimerService becomes a NullPointerException carrying the message below,
    // so callers never receive null.
    return Preconditions.checkNotNull(module.provideTimerService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnairePresenterProvider get() {
    // No value is kept between calls, so each get() runs provideTimerService again.
    return provideQuestionnairePresenterProvider(module);
  }
}
