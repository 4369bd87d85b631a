package ca.alrebex.app.android.di;

import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.core.common.io.services.AssetReader;
import com.syvetro.fx.core.common.io.services.JsonDeserializer;

/**
 * Supplies the ConfigLoader from NetworkModule.provideConfigService, given an asset reader, a JSON
 * deserializer and a logger. ConfigProviderFactory and ConfigBindingFactory both take a
 * ConfigLoader as input.
 */
public final class SettingsFactory implements g.a.a<ConfigLoader> {
  private final NetworkModule module;

  private final g.a.a<AssetReader> assetReaderProvider;

  private final g.a.a<JsonDeserializer> jsonDeserializerProvider;

  private final g.a.a<Logger> loggerProvider;

  public SettingsFactory(NetworkModule module, g.a.a<AssetReader> assetReaderProvider,
      g.a.a<JsonDeserializer> jsonDeserializerProvider, g.a.a<Logger> loggerProvider) {
    this.module = module;
    this.assetReaderProvider = assetReaderProvider;
    this.jsonDeserializerProvider = jsonDeserializerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SettingsFactory create(NetworkModule module,
      g.a.a<AssetReader> assetReaderProvider,
      g.a.a<JsonDeserializer> jsonDeserializerProvider, g.a.a<Logger> loggerProvider) {
    return new SettingsFactory(module, assetReaderProvider, jsonDeserializerProvider, loggerProvider);
  }

  public static ConfigLoader provideSettings(NetworkModule instance,
      AssetReader assetReader, JsonDeserializer jsonDeserializer, Logger logger) {
    return e.a.b_2.c(instance.provideConfigService(assetReader, jsonDeserializer, logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigLoader get() {
    // Each call requests all three dependencies and asks the module for a loader again. Nothing
    // here keeps a shared instance.
    return provideSettings(module, assetReaderProvider.get(), jsonDeserializerProvider.get(), loggerProvider.get());
  }
}
