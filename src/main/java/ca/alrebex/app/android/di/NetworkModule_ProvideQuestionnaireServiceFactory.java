package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor;
import com.syvetro.fx.api.rad.interceptors.AuthorizationRefreshInterceptor;
import com.syvetro.fx.api.rad.client.services.ApiClient;
import com.syvetro.fx.api.rad.services.SessionInfo;
import com.syvetro.fx.config.loader.ConfigLoader;
import okhttp3.Interceptor;

/**
 * Supplies ApiClient from NetworkModule.provideApiClient. That method needs session info, config,
 * both authorization interceptors and two further Interceptors.
 */
public final class ApiClientFactory implements g.a.a {
  private final NetworkModule module;

  private final g.a.a<SessionInfo> sessionInfoProvider;

  private final g.a.a<ConfigLoader> configProvider;

  private final g.a.a<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final g.a.a<AuthorizationRefreshInterceptor> authorizationRefreshInterceptorProvider;

  /**
   * interceptorProvider and secondInterceptorProvider share the type Interceptor, so a swap in the
   * constructor, in create() or in the calls below still compiles. Only their position tells them
   * apart.
   */
  private final g.a.a<Interceptor> interceptorProvider;

  private final g.a.a<Interceptor> secondInterceptorProvider;

  public ApiClientFactory(NetworkModule module, g.a.a<SessionInfo> sessionInfoProvider,
      g.a.a<ConfigLoader> configProvider,
      g.a.a<AuthorizationInterceptor> authorizationInterceptorProvider,
      g.a.a<AuthorizationRefreshInterceptor> authorizationRefreshInterceptorProvider,
      g.a.a<Interceptor> interceptorProvider, g.a.a<Interceptor> secondInterceptorProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
    this.configProvider = configProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.authorizationRefreshInterceptorProvider = authorizationRefreshInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
  }

  public static ApiClientFactory create(NetworkModule module, g.a.a<SessionInfo> sessionInfoProvider,
      g.a.a<ConfigLoader> configProvider,
      g.a.a<AuthorizationInterceptor> authorizationInterceptorProvider,
      g.a.a<AuthorizationRefreshInterceptor> authorizationRefreshInterceptorProvider,
      g.a.a<Interceptor> interceptorProvider, g.a.a<Interceptor> secondInterceptorProvider) {
    return new ApiClientFactory(module, sessionInfoProvider, configProvider, authorizationInterceptorProvider, authorizationRefreshInterceptorProvider, interceptorProvider, secondInterceptorProvider);
  }

  public static ApiClient provideApiClient(NetworkModule module, SessionInfo sessionInfoProvider,
      ConfigLoader configProvider, AuthorizationInterceptor authorizationInterceptorProvider,
      AuthorizationRefreshInterceptor authorizationRefreshInterceptorProvider,
      Interceptor interceptorProvider, Interceptor secondInterceptorProvider) {
    // Arguments go to the module in the same positional order they arrive. Keep the two
    // Interceptor arguments in this order, since exchanging them would go unnoticed by the
    // compiler.
    return e.a.b_2.c(module.provideApiClient(sessionInfoProvider, configProvider, authorizationInterceptorProvider, authorizationRefreshInterceptorProvider, interceptorProvider, secondInterceptorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiClient get() {
    // All six providers are queried left to right on every call, before provideApiClient runs. If
    // any provider throws, the module method is never reached.
    return provideApiClient(module, sessionInfoProvider.get(), configProvider.get(), authorizationInterceptorProvider.get(), authorizationRefreshInterceptorProvider.get(), interceptorProvider.get(), secondInterceptorProvider.get());
  }
}
