/*
 * Produces a StateCallback by giving a Context to the module's provideAppSettingsService and
 * refusing a null result.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import ca.alrebex.app.android.service.analytics.StateCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies StateCallback through NetworkModule.provideAppSettingsService. Its only dependency is a
 * Context, read from its provider on each get().
 */
public final class NetworkModule_ProvideStateCallbackFactory implements Factory<StateCallback> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideStateCallbackFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideStateCallbackFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideStateCallbackFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context. A null from the module throws
   * NullPointerException.
   */
  public static StateCallback provideStateCallback(NetworkModule module, Context contextProvider) {
    return Preconditions.checkNotNull(module.provideAppSettingsService(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StateCallback get() {
    // The Context is fetched before the module method runs, so if the provider throws,
    // provideAppSettingsService is never called.
    return provideStateCallback(module, contextProvider.get());
  }
}
