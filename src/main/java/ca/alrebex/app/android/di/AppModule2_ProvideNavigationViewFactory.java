/*
 * Wraps AppModule2.bindStorageService as a Factory. The constructor or create stores the module
 * and a navigator provider, and each get() pulls an AndroidNavigator from that provider and passes
 * it through the static provideNavigationView.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.AndroidNavigator;
import ca.alrebex.app.android.service.analytics.NavigationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NavigationView through AppModule2.bindStorageService, which receives the
 * AndroidNavigator.
 */
public final class AppModule2_ProvideNavigationViewFactory implements Factory<NavigationView> {
  private final AppModule2 module;

  /**
   * This provider is queried on every get() and its result is not kept here, so whether navigators
   * are shared depends on the provider passed in.
   */
  private final Provider<AndroidNavigator> navigatorProvider;

  public AppModule2_ProvideNavigationViewFactory(AppModule2 module, Provider<AndroidNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static AppModule2_ProvideNavigationViewFactory create(AppModule2 module,
      Provider<AndroidNavigator> navigatorProvider) {
    return new AppModule2_ProvideNavigationViewFactory(module, navigatorProvider);
  }

  public static NavigationView provideNavigationView(AppModule2 module,
      AndroidNavigator navigatorProvider) {
    // checkNotNull returns the module's value unchanged when it is non-null and throws
    // NullPointerException with this message when it is null.
    return Preconditions.checkNotNull(module.bindStorageService(navigatorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NavigationView get() {
    return provideNavigationView(module, navigatorProvider.get());
  }
}
