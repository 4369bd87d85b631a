package ca.alrebex.app.android.di;

import okhttp3.Interceptor;

/**
 * Supplies the Interceptor from NetworkModule.provideEnvInterceptor. It has no dependencies, so
 * only the module is held.
 */
public final class FirstInterceptorFactory implements g.a.a {
  private final NetworkModule module;

  public FirstInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static FirstInterceptorFactory create(NetworkModule module) {
    return new FirstInterceptorFactory(module);
  }

  public static Interceptor provideFirstInterceptor(NetworkModule module) {
    return e.a.b_2.c(module.provideEnvInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    // Nothing is cached here, so each call reaches the module method again.
    return provideFirstInterceptor(module);
  }
}
