/*
 * Wraps the module and a TooltipService provider so get() can resolve the service and pass it to
 * bindTrackingService. It does this through the static provideTooltipView, which throws
 * NullPointerException if the module returns null. Callers that hold a TooltipService can call the
 * static method directly.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.TooltipService;
import ca.alrebex.app.android.service.analytics.TooltipView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TooltipView through AppModule2.bindTrackingService, which receives the
 * TooltipService.
 */
public final class AppModule2_ProvideTooltipViewFactory implements Factory<TooltipView> {
  private final AppModule2 module;

  private final Provider<TooltipService> tooltipServiceProvider;

  /**
   * Neither argument is checked here; a null module or provider fails only at the first get().
   */
  public AppModule2_ProvideTooltipViewFactory(AppModule2 module, Provider<TooltipService> tooltipServiceProvider) {
    this.module = module;
    this.tooltipServiceProvider = tooltipServiceProvider;
  }

  public static AppModule2_ProvideTooltipViewFactory create(AppModule2 module,
      Provider<TooltipService> tooltipServiceProvider) {
    return new AppModule2_ProvideTooltipViewFactory(module, tooltipServiceProvider);
  }

  /**
   * Despite its name, the second parameter is a TooltipService instance, not a provider.
   */
  public static TooltipView provideTooltipView(AppModule2 module,
      TooltipService tooltipServiceProvider) {
    return Preconditions.checkNotNull(module.bindTrackingService(tooltipServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TooltipView get() {
    // The TooltipService is fetched per call, and no TooltipView is retained.
    return provideTooltipView(module, tooltipServiceProvider.get());
  }
}
