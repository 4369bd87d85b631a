/*
 * Exposes the module's Logger to the graph. get() passes the stored module to the static
 * provideLogger, which returns the module's logger after a null check.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Logger from AppModule3.provideLogger, which takes no arguments. Several other factories
 * here take a Logger provider.
 */
public final class AppModule3_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule3 module;

  public AppModule3_ProvideLoggerFactory(AppModule3 module) {
    this.module = module;
  }

  public static AppModule3_ProvideLoggerFactory create(AppModule3 module) {
    return new AppModule3_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(AppModule3 module) {
    // Throws NullPointerException with the message below when provideLogger yields null; a
    // non-null logger is passed through as is.
    return Preconditions.checkNotNull(module.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }
}
