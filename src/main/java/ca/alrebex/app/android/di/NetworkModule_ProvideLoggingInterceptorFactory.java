package ca.alrebex.app.android.di;

import okhttp3.Interceptor;

/**
 * Supplies the Interceptor from NetworkModule.provideHttpLoggingInterceptor. It has the same type
 * as FirstInterceptorFactory's result, so the two are told apart only by which factory is wired
 * in.
 */
public final class SecondInterceptorFactory implements g.a.a {
  private final NetworkModule module;

  public SecondInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static SecondInterceptorFactory create(NetworkModule module) {
    return new SecondInterceptorFactory(module);
  }

  public static Interceptor provideSecondInterceptor(NetworkModule module) {
    return e.a.b_2.c(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideSecondInterceptor(module);
  }
}
