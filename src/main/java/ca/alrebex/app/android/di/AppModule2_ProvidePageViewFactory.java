/*
 * Supplies a PageView for Dagger by asking AppModule2.bindAuthService for one, given an
 * AccessibilityServiceImpl. get() resolves the service from its provider and passes it, with the
 * stored module, to the static provideService, which rejects a null result.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.AccessibilityServiceImpl;
import ca.alrebex.app.android.service.analytics.PageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule2_ProvidePageViewFactory implements Factory<PageView> {
  private final AppModule2 module;

  private final Provider<AccessibilityServiceImpl> accessibilityServiceProvider;

  public AppModule2_ProvidePageViewFactory(AppModule2 module,
      Provider<AccessibilityServiceImpl> accessibilityServiceProvider) {
    this.module = module;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
  }

  public static AppModule2_ProvidePageViewFactory create(AppModule2 module,
      Provider<AccessibilityServiceImpl> accessibilityServiceProvider) {
    return new AppModule2_ProvidePageViewFactory(module, accessibilityServiceProvider);
  }

  public static PageView provideService(AppModule2 instance,
      AccessibilityServiceImpl accessibilityService) {
    // A null from bindAuthService makes Preconditions.checkNotNull throw a NullPointerException
    // carrying this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.bindAuthService(accessibilityService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PageView get() {
    return provideService(module, accessibilityServiceProvider.get());
  }
}
