package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.resources.api.ResourcesService;

/**
 * Supplies ResourcesService from CoreModule.provideResourceService, given a Context. The dialog
 * factories and BusyIndicatorServiceFactory all take a ResourcesService.
 */
public final class ResourcesServiceFactory implements g.a.a {
  private final CoreModule module;

  private final g.a.a<Context> contextProvider;

  public ResourcesServiceFactory(CoreModule module, g.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourcesServiceFactory create(CoreModule module, g.a.a<Context> contextProvider) {
    return new ResourcesServiceFactory(module, contextProvider);
  }

  public static ResourcesService provideResourcesService(CoreModule module,
      Context contextProvider) {
    return e.a.b_2.c(module.provideResourceService(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourcesService get() {
    return provideResourcesService(module, contextProvider.get());
  }
}
