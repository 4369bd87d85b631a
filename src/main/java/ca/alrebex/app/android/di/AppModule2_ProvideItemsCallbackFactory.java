package ca.alrebex.app.android.di;

import android.content.Context;
import ca.alrebex.app.android.service.analytics.ItemsCallback;
import com.syvetro.fx.lifecycle.Lifecycle;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

/**
 * Supplies ItemsCallback through AppModule2.provideConnectionStatusService, using a Context, a
 * Lifecycle and a Logger.
 */
public final class ServiceClientFactory implements g.a.a<ItemsCallback> {
  private final AppModule2 module;

  private final g.a.a<Context> contextProvider;

  private final g.a.a<Lifecycle> lifecycleProvider;

  private final g.a.a<Logger> loggerProvider;

  public ServiceClientFactory(AppModule2 module, g.a.a<Context> contextProvider,
      g.a.a<Lifecycle> lifecycleProvider, g.a.a<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ServiceClientFactory create(AppModule2 module, g.a.a<Context> contextProvider,
      g.a.a<Lifecycle> lifecycleProvider, g.a.a<Logger> loggerProvider) {
    return new ServiceClientFactory(module, contextProvider, lifecycleProvider, loggerProvider);
  }

  public static ItemsCallback provideServiceClient(AppModule2 instance, Context context,
      Lifecycle lifecycle, Logger logger) {
    return e.a.b_2.c(instance.provideConnectionStatusService(context, lifecycle, logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemsCallback get() {
    // The three dependencies are requested in parameter order on each call.
    return provideServiceClient(module, contextProvider.get(), lifecycleProvider.get(), loggerProvider.get());
  }
}
