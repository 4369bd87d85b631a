/*
 * Builds an ItemsCallback on demand. get() pulls a Context, a Lifecycle and a Logger from their
 * providers and passes them, with the held module, to provideServiceClient. That method calls the
 * module's provideConnectionStatusService and rejects a null result. The static method can also be
 * called directly with ready-made instances, skipping the providers. Nothing is cached here, so
 * whether each get() yields a new callback depends on the module.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import ca.alrebex.app.android.service.analytics.ItemsCallback;
import com.syvetro.fx.lifecycle.Lifecycle;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ItemsCallback through AppModule2.provideConnectionStatusService, using a Context, a
 * Lifecycle and a Logger.
 */
public final class AppModule2_ProvideItemsCallbackFactory implements Factory<ItemsCallback> {
  private final AppModule2 module;

  /**
   * Providers are held instead of instances, so each dependency is resolved only when get() runs,
   * not at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<Logger> loggerProvider;

  public AppModule2_ProvideItemsCallbackFactory(AppModule2 module, Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AppModule2_ProvideItemsCallbackFactory create(AppModule2 module, Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<Logger> loggerProvider) {
    return new AppModule2_ProvideItemsCallbackFactory(module, contextProvider, lifecycleProvider, loggerProvider);
  }

  public static ItemsCallback provideServiceClient(AppModule2 instance, Context context,
      Lifecycle lifecycle, Logger logger) {
    // The static method's name differs from the module method it calls; a null from the module
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConnectionStatusService(context, lifecycle, logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemsCallback get() {
    // The three dependencies are requested in parameter order on each call.
    return provideServiceClient(module, contextProvider.get(), lifecycleProvider.get(), loggerProvider.get());
  }
}
