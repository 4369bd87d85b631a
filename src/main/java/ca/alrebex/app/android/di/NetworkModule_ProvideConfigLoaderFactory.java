/*
 * Builds a ConfigLoader from three inputs held as providers alongside the module. The constructor
 * and create() only store them, and nothing is resolved until get() is called.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.core.common.io.services.AssetReader;
import com.syvetro.fx.core.common.io.services.JsonDeserializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ConfigLoader from NetworkModule.provideConfigService, given an asset reader, a JSON
 * deserializer and a logger. LogStashConfigModule_ProvideLogSourceFactory and
 * NetworkModule_ProvideEnvironmentFactory both take a ConfigLoader as input.
 */
public final class NetworkModule_ProvideConfigLoaderFactory implements Factory<ConfigLoader> {
  private final NetworkModule module;

  private final Provider<AssetReader> assetReaderProvider;

  private final Provider<JsonDeserializer> jsonDeserializerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The module and the three providers are stored as given, with no null checks. A null module
   * only fails, with a NullPointerException, when get() reaches provideSettings.
   */
  public NetworkModule_ProvideConfigLoaderFactory(NetworkModule module, Provider<AssetReader> assetReaderProvider,
      Provider<JsonDeserializer> jsonDeserializerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.assetReaderProvider = assetReaderProvider;
    this.jsonDeserializerProvider = jsonDeserializerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static NetworkModule_ProvideConfigLoaderFactory create(NetworkModule module,
      Provider<AssetReader> assetReaderProvider,
      Provider<JsonDeserializer> jsonDeserializerProvider, Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideConfigLoaderFactory(module, assetReaderProvider, jsonDeserializerProvider, loggerProvider);
  }

  /**
   * Static so that a caller already holding the asset reader, deserializer and logger can build
   * the loader without providers. A null from provideConfigService becomes a NullPointerException
   * with the message below.
   */
  public static ConfigLoader provideSettings(NetworkModule instance,
      AssetReader assetReader, JsonDeserializer jsonDeserializer, Logger logger) {
    return Preconditions.checkNotNull(instance.provideConfigService(assetReader, jsonDeserializer, logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigLoader get() {
    // Providers are read in the order asset reader, deserializer, logger, matching
    // provideConfigService's parameters. Each call builds a fresh loader.
    return provideSettings(module, assetReaderProvider.get(), jsonDeserializerProvider.get(), loggerProvider.get());
  }
}
