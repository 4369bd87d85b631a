package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.interceptors.AuthorizationRefreshInterceptor;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.auth.account.spi.AuthSession;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthorizationRefreshInterceptor from NetworkModule.provideRadarAuthRefreshInterceptor,
 * using an AuthSession, an RadarAuthService and a Logger.
 * NetworkModule_ProvideAuthorizationInterceptorFactory also takes an RadarAuthService, so both
 * interceptors depend on that type.
 */
public final class NetworkModule_ProvideAuthorizationRefreshInterceptorFactory implements Factory<AuthorizationRefreshInterceptor> {
  private final NetworkModule module;

  private final Provider<AuthSession> authSessionProvider;

  private final Provider<RadarAuthService> authServiceProvider;

  private final Provider<Logger> loggerProvider;

  public NetworkModule_ProvideAuthorizationRefreshInterceptorFactory(NetworkModule module,
      Provider<AuthSession> authSessionProvider, Provider<RadarAuthService> authServiceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.authSessionProvider = authSessionProvider;
    this.authServiceProvider = authServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static NetworkModule_ProvideAuthorizationRefreshInterceptorFactory create(NetworkModule module,
      Provider<AuthSession> authSessionProvider, Provider<RadarAuthService> authServiceProvider,
      Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideAuthorizationRefreshInterceptorFactory(module, authSessionProvider, authServiceProvider, loggerProvider);
  }

  public static AuthorizationRefreshInterceptor provideAuthorizationRefreshInterceptor(
      NetworkModule module, AuthSession authSessionProvider, RadarAuthService authServiceProvider,
      Logger loggerProvider) {
    return Preconditions.checkNotNull(module.provideRadarAuthRefreshInterceptor(authSessionProvider, authServiceProvider, loggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthorizationRefreshInterceptor get() {
    // The three providers are queried in argument order on each call. Whether this RadarAuthService
    // is the same object as the other interceptor's depends on the providers passed in, not on this
    // class.
    return provideAuthorizationRefreshInterceptor(module, authSessionProvider.get(), authServiceProvider.get(), loggerProvider.get());
  }
}
