/*
 * Supplies an Environment by handing StringPreferences and a ConfigLoader to
 * NetworkModule.provideEnvironmentConfig. get() resolves both from providers and forwards them,
 * with the stored module, through the static provideConfigBinding.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.config.remote.Environment;
import com.syvetro.fx.preferences.api.StringPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Environment from NetworkModule.provideEnvironmentConfig, using StringPreferences
 * and the ConfigLoader.
 */
public final class NetworkModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final NetworkModule module;

  private final Provider<StringPreferences> stringPreferencesProvider;

  private final Provider<ConfigLoader> configLoaderProvider;

  public NetworkModule_ProvideEnvironmentFactory(NetworkModule module,
      Provider<StringPreferences> stringPreferencesProvider,
      Provider<ConfigLoader> configLoaderProvider) {
    this.module = module;
    this.stringPreferencesProvider = stringPreferencesProvider;
    this.configLoaderProvider = configLoaderProvider;
  }

  public static NetworkModule_ProvideEnvironmentFactory create(NetworkModule module,
      Provider<StringPreferences> stringPreferencesProvider,
      Provider<ConfigLoader> configLoaderProvider) {
    return new NetworkModule_ProvideEnvironmentFactory(module, stringPreferencesProvider, configLoaderProvider);
  }

  // Nullable binding: the result is returned without a null check.
  public static Environment provideConfigBinding(NetworkModule instance,
      StringPreferences stringPreferences, ConfigLoader configLoader) {
    // Whatever provideEnvironmentConfig returns, null included, reaches the caller of get()
    // unchanged, so code that receives this Environment has to handle null itself.
    return instance.provideEnvironmentConfig(stringPreferences, configLoader);
  }

  @Override
  public Environment get() {
    // stringPreferencesProvider is resolved before configLoaderProvider. Each get() resolves both
    // anew and calls the module again, so this factory keeps no Environment between calls.
    return provideConfigBinding(module, stringPreferencesProvider.get(), configLoaderProvider.get());
  }
}
