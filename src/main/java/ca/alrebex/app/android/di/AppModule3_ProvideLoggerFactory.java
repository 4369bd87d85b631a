package ca.alrebex.app.android.di;

import com.syvetro.fx.core.common.monitoring.contracts.Logger;

/**
 * Supplies Logger from CoreModule.provideLogger, which takes no arguments. Several other factories
 * here take a Logger provider.
 */
public final class LoggerFactory implements g.a.a {
  private final CoreModule module;

  public LoggerFactory(CoreModule module) {
    this.module = module;
  }

  public static LoggerFactory create(CoreModule module) {
    return new LoggerFactory(module);
  }

  public static Logger provideLogger(CoreModule module) {
    return e.a.b_2.c(module.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }
}
