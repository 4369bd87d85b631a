/*
 * Gives a SessionPresenterProvider either through the static provideSessionPresenterProvider or
 * through get(), which calls it with the stored module.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.analytics.SessionPresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SessionPresenterProvider from AppModule2.provideClockService. That method takes no
 * arguments, so only the module is held.
 */
public final class AppModule2_ProvideSessionPresenterProviderFactory implements Factory<SessionPresenterProvider> {
  private final AppModule2 module;

  public AppModule2_ProvideSessionPresenterProviderFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppModule2_ProvideSessionPresenterProviderFactory create(AppModule2 module) {
    return new AppModule2_ProvideSessionPresenterProviderFactory(module);
  }

  public static SessionPresenterProvider provideSessionPresenterProvider(AppModule2 module) {
    // Each call runs provideClockService afresh with no cached result, and a null from the module
    // throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(module.provideClockService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionPresenterProvider get() {
    return provideSessionPresenterProvider(module);
  }
}
