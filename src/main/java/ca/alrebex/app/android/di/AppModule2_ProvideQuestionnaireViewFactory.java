package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.QuestionnaireStore;
import ca.alrebex.app.android.service.analytics.QuestionnaireView;

/**
 * Supplies a QuestionnaireView by passing a QuestionnaireStore to AppModule2.bindProfileService.
 * Go by the types, not the method name, when rewiring.
 */
public final class ServiceProviderFactory implements g.a.a<QuestionnaireView> {
  private final AppModule2 module;

  private final g.a.a<QuestionnaireStore> questionnaireStoreProvider;

  public ServiceProviderFactory(AppModule2 module,
      g.a.a<QuestionnaireStore> questionnaireStoreProvider) {
    this.module = module;
    this.questionnaireStoreProvider = questionnaireStoreProvider;
  }

  public static ServiceProviderFactory create(AppModule2 module,
      g.a.a<QuestionnaireStore> questionnaireStoreProvider) {
    return new ServiceProviderFactory(module, questionnaireStoreProvider);
  }

  public static QuestionnaireView provideServiceProvider(AppModule2 instance,
      QuestionnaireStore questionnaireStore) {
    return e.a.b_2.c(instance.bindProfileService(questionnaireStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireView get() {
    // The store is requested on each call.
    return provideServiceProvider(module, questionnaireStoreProvider.get());
  }
}
