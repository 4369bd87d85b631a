package ca.alrebex.app.android.service;

import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a QuestionnaireStore with the logger. Nothing is cached here, so each get() builds a new
 * store.
 */
public final class QuestionnaireStore_Factory implements Factory<QuestionnaireStore> {
  private final Provider<Logger> loggerProvider;

  public QuestionnaireStore_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuestionnaireStore get() {
    return newInstance(loggerProvider.get());
  }

  public static QuestionnaireStore_Factory create(Provider<Logger> loggerProvider) {
    return new QuestionnaireStore_Factory(loggerProvider);
  }

  public static QuestionnaireStore newInstance(Logger logger) {
    return new QuestionnaireStore(logger);
  }
}
