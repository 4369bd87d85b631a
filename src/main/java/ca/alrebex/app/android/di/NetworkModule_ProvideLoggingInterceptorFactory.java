package ca.alrebex.app.android.di;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Interceptor from NetworkModule.provideHttpLoggingInterceptor. It has the same type
 * as NetworkModule_ProvideInterceptorFactory's result, so the two are told apart only by which
 * factory is wired in.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static Interceptor provideSecondInterceptor(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideSecondInterceptor(module);
  }
}
