/*
 * Dagger's factory for QuestionnaireRepositoryImpl: create() wraps the AssetReader provider, and
 * get() resolves that provider at call time and passes the reader to newInstance, which is the
 * only place the constructor is called. Code that already holds a reader can call newInstance
 * directly and skip the provider.
 */
package com.syvetro.fx.questionnaire.repository;

import com.syvetro.fx.core.common.io.services.AssetReader;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new QuestionnaireRepositoryImpl on the asset reader on each get(). Nothing is cached
 * here.
 */
public final class QuestionnaireRepositoryImpl_Factory implements Factory<QuestionnaireRepositoryImpl> {
  private final Provider<AssetReader> fileReaderServiceProvider;

  public QuestionnaireRepositoryImpl_Factory(Provider<AssetReader> fileReaderServiceProvider) {
    this.fileReaderServiceProvider = fileReaderServiceProvider;
  }

  @Override
  public QuestionnaireRepositoryImpl get() {
    // The provider is asked again on every call, so its own scope decides whether repositories
    // share one reader.
    return newInstance(fileReaderServiceProvider.get());
  }

  public static QuestionnaireRepositoryImpl_Factory create(
      Provider<AssetReader> fileReaderServiceProvider) {
    return new QuestionnaireRepositoryImpl_Factory(fileReaderServiceProvider);
  }

  public static QuestionnaireRepositoryImpl newInstance(AssetReader fileReaderService) {
    return new QuestionnaireRepositoryImpl(fileReaderService);
  }
}
