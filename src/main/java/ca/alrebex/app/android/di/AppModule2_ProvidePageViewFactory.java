package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.AccessibilityServiceImpl;
import ca.alrebex.app.android.service.analytics.PageView;

/**
 * Supplies a PageView by passing an AccessibilityServiceImpl to AppModule2.bindAuthService. The
 * provided type, argument type and module method name differ, so go by the types when rewiring.
 */
public final class ServiceFactory implements g.a.a<PageView> {
  private final AppModule2 module;

  private final g.a.a<AccessibilityServiceImpl> accessibilityServiceProvider;

  public ServiceFactory(AppModule2 module,
      g.a.a<AccessibilityServiceImpl> accessibilityServiceProvider) {
    this.module = module;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
  }

  public static ServiceFactory create(AppModule2 module,
      g.a.a<AccessibilityServiceImpl> accessibilityServiceProvider) {
    return new ServiceFactory(module, accessibilityServiceProvider);
  }

  public static PageView provideService(AppModule2 instance,
      AccessibilityServiceImpl accessibilityService) {
    return e.a.b_2.c(instance.bindAuthService(accessibilityService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PageView get() {
    // The accessibility service is requested again on each call.
    return provideService(module, accessibilityServiceProvider.get());
  }
}
