package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.analytics.SessionPresenterProvider;

/**
 * Supplies SessionPresenterProvider from ServiceModule.provideClockService. That method takes no
 * arguments, so only the module is held.
 */
public final class SessionPresenterProviderFactory implements g.a.a {
  private final ServiceModule module;

  public SessionPresenterProviderFactory(ServiceModule module) {
    this.module = module;
  }

  public static SessionPresenterProviderFactory create(ServiceModule module) {
    return new SessionPresenterProviderFactory(module);
  }

  public static SessionPresenterProvider provideSessionPresenterProvider(ServiceModule module) {
    return e.a.b_2.c(module.provideClockService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionPresenterProvider get() {
    // Each call runs the module method again, because no instance is kept.
    return provideSessionPresenterProvider(module);
  }
}
