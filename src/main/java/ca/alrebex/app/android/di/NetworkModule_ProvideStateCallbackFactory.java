package ca.alrebex.app.android.di;

import android.content.Context;
import ca.alrebex.app.android.service.analytics.StateCallback;

/**
 * Supplies StateCallback through NetworkModule.provideAppSettingsService. Its only dependency is a
 * Context, read from its provider on each get().
 */
public final class StateCallbackFactory implements g.a.a {
  private final NetworkModule module;

  private final g.a.a<Context> contextProvider;

  public StateCallbackFactory(NetworkModule module, g.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StateCallbackFactory create(NetworkModule module, g.a.a<Context> contextProvider) {
    return new StateCallbackFactory(module, contextProvider);
  }

  public static StateCallback provideStateCallback(NetworkModule module, Context contextProvider) {
    return e.a.b_2.c(module.provideAppSettingsService(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StateCallback get() {
    return provideStateCallback(module, contextProvider.get());
  }
}
