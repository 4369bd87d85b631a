/*
 * Builds a QuestionnaireRepository by passing a QuestionnaireRepositoryImpl to the module's
 * provideFileStore and refusing a null result. get() takes the implementation from storageProvider
 * and then calls the static provideQuestionnaireRepository with it and the module. Code that
 * already holds an implementation can call that static method directly.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.questionnaire.repository.QuestionnaireRepositoryImpl;
import com.syvetro.fx.questionnaire.QuestionnaireRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies QuestionnaireRepository from NetworkModule.provideFileStore, given a
 * QuestionnaireRepositoryImpl.
 */
public final class NetworkModule_ProvideQuestionnaireRepositoryFactory implements Factory<QuestionnaireRepository> {
  private final NetworkModule module;

  /**
   * Supplies the QuestionnaireRepositoryImpl handed to the module. Nothing here caches it, so this
   * provider's scope decides whether repeated get() calls see the same instance.
   */
  private final Provider<QuestionnaireRepositoryImpl> storageProvider;

  public NetworkModule_ProvideQuestionnaireRepositoryFactory(NetworkModule module,
      Provider<QuestionnaireRepositoryImpl> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static NetworkModule_ProvideQuestionnaireRepositoryFactory create(NetworkModule module,
      Provider<QuestionnaireRepositoryImpl> storageProvider) {
    return new NetworkModule_ProvideQuestionnaireRepositoryFactory(module, storageProvider);
  }

  public static QuestionnaireRepository provideQuestionnaireRepository(NetworkModule module,
      QuestionnaireRepositoryImpl storageProvider) {
    // If provideFileStore returns null, checkNotNull throws NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(module.provideFileStore(storageProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireRepository get() {
    // The storage provider is asked on every call, and the module method runs again. No repository
    // is held here.
    return provideQuestionnaireRepository(module, storageProvider.get());
  }
}
