/*
 * Holds the module with a Context provider and a Logger provider. get() resolves the context
 * first, then the logger, and hands both to the static provideLifecycle, which can also be called
 * directly with values already in hand.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.lifecycle.Lifecycle;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Lifecycle through AppModule3.provideAnalytics, given a Context and a Logger.
 */
public final class AppModule3_ProvideUiTrackerFactory implements Factory<Lifecycle> {
  private final AppModule3 module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the three references without querying either provider, so a provider that fails does so
   * later, inside get().
   */
  public AppModule3_ProvideUiTrackerFactory(AppModule3 module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AppModule3_ProvideUiTrackerFactory create(AppModule3 module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new AppModule3_ProvideUiTrackerFactory(module, contextProvider, loggerProvider);
  }

  public static Lifecycle provideLifecycle(AppModule3 module, Context contextProvider,
      Logger loggerProvider) {
    // NullPointerException with the message below is thrown if provideAnalytics returns null;
    // otherwise its Lifecycle is returned as is.
    return Preconditions.checkNotNull(module.provideAnalytics(contextProvider, loggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Lifecycle get() {
    // Both providers are asked on every call, and no Lifecycle is held between calls.
    return provideLifecycle(module, contextProvider.get(), loggerProvider.get());
  }
}
