package ca.alrebex.app.android.di;

import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.config.model.EnvironmentConfig;
import com.syvetro.fx.preferences.api.StringPreferences;

/**
 * Supplies EnvironmentConfig from NetworkModule.provideEnvironmentConfig, using StringPreferences
 * and the ConfigLoader.
 */
public final class ConfigBindingFactory implements g.a.a<EnvironmentConfig> {
  private final NetworkModule module;

  private final g.a.a<StringPreferences> stringPreferencesProvider;

  private final g.a.a<ConfigLoader> configLoaderProvider;

  public ConfigBindingFactory(NetworkModule module,
      g.a.a<StringPreferences> stringPreferencesProvider,
      g.a.a<ConfigLoader> configLoaderProvider) {
    this.module = module;
    this.stringPreferencesProvider = stringPreferencesProvider;
    this.configLoaderProvider = configLoaderProvider;
  }

  public static ConfigBindingFactory create(NetworkModule module,
      g.a.a<StringPreferences> stringPreferencesProvider,
      g.a.a<ConfigLoader> configLoaderProvider) {
    return new ConfigBindingFactory(module, stringPreferencesProvider, configLoaderProvider);
  }

  // Nullable binding: the result is returned without a null check.
  public static EnvironmentConfig provideConfigBinding(NetworkModule instance,
      StringPreferences stringPreferences, ConfigLoader configLoader) {
    return instance.provideEnvironmentConfig(stringPreferences, configLoader);
  }

  @Override
  public EnvironmentConfig get() {
    // Unlike the other factories here, get() may return null, passing through whatever
    // provideEnvironmentConfig returns. Callers must handle that.
    return provideConfigBinding(module, stringPreferencesProvider.get(), configLoaderProvider.get());
  }
}
