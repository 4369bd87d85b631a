/*
 * Makes NetworkModule.provideRadarAuthInterceptor injectable. The factory stores the module and a
 * provider of the auth service. get() resolves that service, and the static
 * provideAuthorizationInterceptor passes it to the module and rejects a null interceptor. The
 * static method also serves callers that already hold a RadarAuthService.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthorizationInterceptor from NetworkModule.provideRadarAuthInterceptor, given an
 * RadarAuthService. NetworkModule_ProvideQuestionnaireServiceFactory takes this interceptor type as
 * one of its inputs.
 */
public final class NetworkModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final NetworkModule module;

  private final Provider<RadarAuthService> authServiceProvider;

  /**
   * Stores both references without resolving the provider, so no auth service is built until get()
   * runs.
   */
  public NetworkModule_ProvideAuthorizationInterceptorFactory(NetworkModule module,
      Provider<RadarAuthService> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  public static NetworkModule_ProvideAuthorizationInterceptorFactory create(NetworkModule module,
      Provider<RadarAuthService> authServiceProvider) {
    return new NetworkModule_ProvideAuthorizationInterceptorFactory(module, authServiceProvider);
  }

  public static AuthorizationInterceptor provideAuthorizationInterceptor(NetworkModule module,
      RadarAuthService authServiceProvider) {
    // A null interceptor from the module throws NullPointerException with the message below;
    // otherwise the module's interceptor is returned unchanged.
    return Preconditions.checkNotNull(module.provideRadarAuthInterceptor(authServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthorizationInterceptor get() {
    // RadarAuthService is fetched from its provider on every call, and nothing is retained.
    return provideAuthorizationInterceptor(module, authServiceProvider.get());
  }
}
