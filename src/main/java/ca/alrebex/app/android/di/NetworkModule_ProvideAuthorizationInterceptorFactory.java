package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor;
import com.syvetro.fx.api.rad.client.services.AuthService;

/**
 * Supplies AuthorizationInterceptor from NetworkModule.provideAuthInterceptor, given an
 * AuthService. ApiClientFactory takes this interceptor type as one of its inputs.
 */
public final class AuthorizationInterceptorFactory implements g.a.a {
  private final NetworkModule module;

  private final g.a.a<AuthService> authServiceProvider;

  public AuthorizationInterceptorFactory(NetworkModule module,
      g.a.a<AuthService> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  public static AuthorizationInterceptorFactory create(NetworkModule module,
      g.a.a<AuthService> authServiceProvider) {
    return new AuthorizationInterceptorFactory(module, authServiceProvider);
  }

  public static AuthorizationInterceptor provideAuthorizationInterceptor(NetworkModule module,
      AuthService authServiceProvider) {
    return e.a.b_2.c(module.provideAuthInterceptor(authServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthorizationInterceptor get() {
    // AuthService is fetched from its provider on every call, and nothing is retained.
    return provideAuthorizationInterceptor(module, authServiceProvider.get());
  }
}
