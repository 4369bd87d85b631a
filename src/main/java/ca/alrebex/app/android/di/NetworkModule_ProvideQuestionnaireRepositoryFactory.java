package ca.alrebex.app.android.di;

import com.syvetro.fx.questionnaire.data.repository.QuestionnaireStorage;
import com.syvetro.fx.questionnaire.QuestionnaireRepository;

/**
 * Supplies QuestionnaireRepository from NetworkModule.provideFileStore, given a
 * QuestionnaireStorage.
 */
public final class QuestionnaireRepositoryFactory implements g.a.a {
  private final NetworkModule module;

  private final g.a.a<QuestionnaireStorage> storageProvider;

  public QuestionnaireRepositoryFactory(NetworkModule module,
      g.a.a<QuestionnaireStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static QuestionnaireRepositoryFactory create(NetworkModule module,
      g.a.a<QuestionnaireStorage> storageProvider) {
    return new QuestionnaireRepositoryFactory(module, storageProvider);
  }

  public static QuestionnaireRepository provideQuestionnaireRepository(NetworkModule module,
      QuestionnaireStorage storageProvider) {
    return e.a.b_2.c(module.provideFileStore(storageProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireRepository get() {
    // The storage provider is asked on every call, and the module method runs again. No repository
    // is held here.
    return provideQuestionnaireRepository(module, storageProvider.get());
  }
}
