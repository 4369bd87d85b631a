package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.interceptors.AuthorizationRefreshInterceptor;
import com.syvetro.fx.api.rad.client.services.AuthService;
import com.syvetro.fx.auth.account.spi.AuthSession;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;

/**
 * Supplies AuthorizationRefreshInterceptor from NetworkModule.provideAuthRefreshInterceptor, using
 * an AuthSession, an AuthService and a Logger. AuthorizationInterceptorFactory also takes an
 * AuthService, so both interceptors depend on that type.
 */
public final class AuthorizationRefreshInterceptorFactory implements g.a.a {
  private final NetworkModule module;

  private final g.a.a<AuthSession> authSessionProvider;

  private final g.a.a<AuthService> authServiceProvider;

  private final g.a.a<Logger> loggerProvider;

  public AuthorizationRefreshInterceptorFactory(NetworkModule module,
      g.a.a<AuthSession> authSessionProvider, g.a.a<AuthService> authServiceProvider,
      g.a.a<Logger> loggerProvider) {
    this.module = module;
    this.authSessionProvider = authSessionProvider;
    this.authServiceProvider = authServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AuthorizationRefreshInterceptorFactory create(NetworkModule module,
      g.a.a<AuthSession> authSessionProvider, g.a.a<AuthService> authServiceProvider,
      g.a.a<Logger> loggerProvider) {
    return new AuthorizationRefreshInterceptorFactory(module, authSessionProvider, authServiceProvider, loggerProvider);
  }

  public static AuthorizationRefreshInterceptor provideAuthorizationRefreshInterceptor(
      NetworkModule module, AuthSession authSessionProvider, AuthService authServiceProvider,
      Logger loggerProvider) {
    return e.a.b_2.c(module.provideAuthRefreshInterceptor(authSessionProvider, authServiceProvider, loggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthorizationRefreshInterceptor get() {
    // The three providers are queried in argument order on each call. Whether this AuthService is
    // the same object as the other interceptor's depends on the providers passed in, not on this
    // class.
    return provideAuthorizationRefreshInterceptor(module, authSessionProvider.get(), authServiceProvider.get(), loggerProvider.get());
  }
}
