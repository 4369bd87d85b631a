package ca.alrebex.app.android.di;

import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.logfilter.LogSource;

/**
 * Supplies a LogSource from LogStashConfigModule.provideLogStashConfig, built from the
 * ConfigLoader the provider returns when get() runs.
 */
public final class ConfigProviderFactory implements g.a.a<LogSource> {
  private final LogStashConfigModule module;

  private final g.a.a<ConfigLoader> configLoaderProvider;

  public ConfigProviderFactory(LogStashConfigModule module,
      g.a.a<ConfigLoader> configLoaderProvider) {
    this.module = module;
    this.configLoaderProvider = configLoaderProvider;
  }

  public static ConfigProviderFactory create(LogStashConfigModule module,
      g.a.a<ConfigLoader> configLoaderProvider) {
    return new ConfigProviderFactory(module, configLoaderProvider);
  }

  public static LogSource provideConfig(LogStashConfigModule instance,
      ConfigLoader configLoader) {
    // The module result is handed with the non-null message to e.a.b_2.c before being returned.
    return e.a.b_2.c(instance.provideLogStashConfig(configLoader), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogSource get() {
    return provideConfig(module, configLoaderProvider.get());
  }
}
