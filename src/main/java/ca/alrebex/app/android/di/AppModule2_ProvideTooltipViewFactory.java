package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.TooltipService;
import ca.alrebex.app.android.service.analytics.TooltipView;

/**
 * Supplies TooltipView through ServiceModule.bindTrackingService, which receives the
 * TooltipService.
 */
public final class TooltipViewFactory implements g.a.a {
  private final ServiceModule module;

  private final g.a.a<TooltipService> tooltipServiceProvider;

  public TooltipViewFactory(ServiceModule module, g.a.a<TooltipService> tooltipServiceProvider) {
    this.module = module;
    this.tooltipServiceProvider = tooltipServiceProvider;
  }

  public static TooltipViewFactory create(ServiceModule module,
      g.a.a<TooltipService> tooltipServiceProvider) {
    return new TooltipViewFactory(module, tooltipServiceProvider);
  }

  public static TooltipView provideTooltipView(ServiceModule module,
      TooltipService tooltipServiceProvider) {
    return e.a.b_2.c(module.bindTrackingService(tooltipServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TooltipView get() {
    // The TooltipService is fetched per call, and no TooltipView is retained.
    return provideTooltipView(module, tooltipServiceProvider.get());
  }
}
