/*
 * Produces a QuestionnaireView by fetching a QuestionnaireStore from its provider and passing it,
 * with the held module, to provideServiceProvider. That method calls bindProfileService and
 * rejects a null result. The static form takes a store instance directly, so it suits callers that
 * already have one.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.QuestionnaireStore;
import ca.alrebex.app.android.service.analytics.QuestionnaireView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a QuestionnaireView by passing a QuestionnaireStore to AppModule2.bindProfileService.
 * Go by the types, not the method name, when rewiring.
 */
public final class AppModule2_ProvideQuestionnaireViewFactory implements Factory<QuestionnaireView> {
  private final AppModule2 module;

  /**
   * Held as a provider, so the store is resolved lazily, once per get().
   */
  private final Provider<QuestionnaireStore> questionnaireStoreProvider;

  public AppModule2_ProvideQuestionnaireViewFactory(AppModule2 module,
      Provider<QuestionnaireStore> questionnaireStoreProvider) {
    this.module = module;
    this.questionnaireStoreProvider = questionnaireStoreProvider;
  }

  public static AppModule2_ProvideQuestionnaireViewFactory create(AppModule2 module,
      Provider<QuestionnaireStore> questionnaireStoreProvider) {
    return new AppModule2_ProvideQuestionnaireViewFactory(module, questionnaireStoreProvider);
  }

  public static QuestionnaireView provideServiceProvider(AppModule2 instance,
      QuestionnaireStore questionnaireStore) {
    // A null from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindProfileService(questionnaireStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireView get() {
    // The store is requested on each call.
    return provideServiceProvider(module, questionnaireStoreProvider.get());
  }
}
