/*
 * Supplies a LogSource by passing a ConfigLoader to LogStashConfigModule.provideLogStashConfig.
 * get() resolves the loader and calls the static provideConfig with the stored module. The static
 * form lets a caller that already holds a ConfigLoader skip the provider.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.logfilter.LogSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogStashConfigModule_ProvideLogSourceFactory implements Factory<LogSource> {
  private final LogStashConfigModule module;

  private final Provider<ConfigLoader> configLoaderProvider;

  public LogStashConfigModule_ProvideLogSourceFactory(LogStashConfigModule module,
      Provider<ConfigLoader> configLoaderProvider) {
    this.module = module;
    this.configLoaderProvider = configLoaderProvider;
  }

  public static LogStashConfigModule_ProvideLogSourceFactory create(LogStashConfigModule module,
      Provider<ConfigLoader> configLoaderProvider) {
    return new LogStashConfigModule_ProvideLogSourceFactory(module, configLoaderProvider);
  }

  public static LogSource provideConfig(LogStashConfigModule instance,
      ConfigLoader configLoader) {
    // The module result is handed with the non-null message to Preconditions.checkNotNull before
    // being returned.
    return Preconditions.checkNotNull(instance.provideLogStashConfig(configLoader), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogSource get() {
    // Nothing is cached here: each get() resolves a ConfigLoader again and asks the module for a
    // new LogSource.
    return provideConfig(module, configLoaderProvider.get());
  }
}
