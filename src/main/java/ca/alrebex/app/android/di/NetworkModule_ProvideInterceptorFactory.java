/*
 * Supplies an OkHttp Interceptor taken from NetworkModule.provideEnvInterceptor, either through
 * the static provideFirstInterceptor or through get(), and holds only the module.
 */
package ca.alrebex.app.android.di;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideInterceptorFactory(module);
  }

  /**
   * The static name differs from the module method it calls, and a null module result throws
   * NullPointerException.
   */
  public static Interceptor provideFirstInterceptor(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideEnvInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideFirstInterceptor(module);
  }
}
