package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.AndroidNavigator;
import ca.alrebex.app.android.service.analytics.NavigationView;

/**
 * Supplies NavigationView through ServiceModule.bindStorageService, which receives the
 * AndroidNavigator.
 */
public final class NavigationViewFactory implements g.a.a {
  private final ServiceModule module;

  private final g.a.a<AndroidNavigator> navigatorProvider;

  public NavigationViewFactory(ServiceModule module, g.a.a<AndroidNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static NavigationViewFactory create(ServiceModule module,
      g.a.a<AndroidNavigator> navigatorProvider) {
    return new NavigationViewFactory(module, navigatorProvider);
  }

  public static NavigationView provideNavigationView(ServiceModule module,
      AndroidNavigator navigatorProvider) {
    // The parameter is the AndroidNavigator instance, despite its provider-style name. Callers
    // outside get() must pass an instance, not a provider.
    return e.a.b_2.c(module.bindStorageService(navigatorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NavigationView get() {
    return provideNavigationView(module, navigatorProvider.get());
  }
}
