/*
 * Adapts AppModule3.provideResourceService to Factory<ResourcesService>. get() resolves a Context
 * from its provider and passes it, with the module, to the static provideResourcesService. That
 * method throws NullPointerException when the module returns null. The provided type is
 * ResourcesService, despite the class name.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ResourcesService from AppModule3.provideResourceService, given a Context. The dialog
 * factories and AppModule3_ProvideBusyIndicatorServiceFactory all take a ResourcesService.
 */
public final class AppModule3_ProvideAnalyticsHandlerFactory implements Factory<ResourcesService> {
  private final AppModule3 module;

  /**
   * Consulted once per get(); whether every call sees the same Context depends on this provider.
   */
  private final Provider<Context> contextProvider;

  public AppModule3_ProvideAnalyticsHandlerFactory(AppModule3 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule3_ProvideAnalyticsHandlerFactory create(AppModule3 module, Provider<Context> contextProvider) {
    return new AppModule3_ProvideAnalyticsHandlerFactory(module, contextProvider);
  }

  /**
   * Takes a Context instance, so direct callers must resolve the provider themselves.
   */
  public static ResourcesService provideResourcesService(AppModule3 module,
      Context contextProvider) {
    return Preconditions.checkNotNull(module.provideResourceService(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourcesService get() {
    return provideResourcesService(module, contextProvider.get());
  }
}
