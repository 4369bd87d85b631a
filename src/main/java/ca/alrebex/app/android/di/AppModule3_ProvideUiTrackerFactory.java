package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.lifecycle.Lifecycle;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

/**
 * Supplies Lifecycle through CoreModule.provideAnalytics, given a Context and a Logger.
 */
public final class LifecycleFactory implements g.a.a {
  private final CoreModule module;

  private final g.a.a<Context> contextProvider;

  private final g.a.a<Logger> loggerProvider;

  public LifecycleFactory(CoreModule module, g.a.a<Context> contextProvider,
      g.a.a<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static LifecycleFactory create(CoreModule module, g.a.a<Context> contextProvider,
      g.a.a<Logger> loggerProvider) {
    return new LifecycleFactory(module, contextProvider, loggerProvider);
  }

  public static Lifecycle provideLifecycle(CoreModule module, Context contextProvider,
      Logger loggerProvider) {
    return e.a.b_2.c(module.provideAnalytics(contextProvider, loggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Lifecycle get() {
    // Both providers are asked on every call, and no Lifecycle is held between calls.
    return provideLifecycle(module, contextProvider.get(), loggerProvider.get());
  }
}
