package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.core.common.io.services.AssetReader;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

/**
 * Supplies AssetReader from CoreModule.provideStorageManager, given a Context and a Logger.
 */
public final class AssetReaderFactory implements g.a.a {
  private final CoreModule module;

  private final g.a.a<Context> contextProvider;

  private final g.a.a<Logger> loggerProvider;

  public AssetReaderFactory(CoreModule module, g.a.a<Context> contextProvider,
      g.a.a<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AssetReaderFactory create(CoreModule module, g.a.a<Context> contextProvider,
      g.a.a<Logger> loggerProvider) {
    return new AssetReaderFactory(module, contextProvider, loggerProvider);
  }

  public static AssetReader provideAssetReader(CoreModule module, Context contextProvider,
      Logger loggerProvider) {
    return e.a.b_2.c(module.provideStorageManager(contextProvider, loggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AssetReader get() {
    // Both providers are resolved on each call, Context first. No AssetReader is kept here.
    return provideAssetReader(module, contextProvider.get(), loggerProvider.get());
  }
}
