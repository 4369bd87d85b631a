/*
 * Builds an AssetReader on each get() by resolving a Context and a Logger from their providers and
 * passing them, with the held AppModule3, to the static provideAssetReader. That method delegates
 * to the module's provideStorageManager and throws NullPointerException with the given message
 * when the module returns null. The static method takes ready instances, so callers that hold them
 * can skip the providers.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.core.common.io.services.AssetReader;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AssetReader from AppModule3.provideStorageManager, given a Context and a Logger.
 */
public final class AppModule3_ProvideAssetReaderFactory implements Factory<AssetReader> {
  private final AppModule3 module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider, so no Logger is requested until get() runs.
   */
  private final Provider<Logger> loggerProvider;

  public AppModule3_ProvideAssetReaderFactory(AppModule3 module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AppModule3_ProvideAssetReaderFactory create(AppModule3 module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new AppModule3_ProvideAssetReaderFactory(module, contextProvider, loggerProvider);
  }

  /**
   * Parameter names say provider, but these are the resolved Context and Logger instances.
   */
  public static AssetReader provideAssetReader(AppModule3 module, Context contextProvider,
      Logger loggerProvider) {
    return Preconditions.checkNotNull(module.provideStorageManager(contextProvider, loggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AssetReader get() {
    // Both providers are resolved on each call, Context first. No AssetReader is kept here.
    return provideAssetReader(module, contextProvider.get(), loggerProvider.get());
  }
}
