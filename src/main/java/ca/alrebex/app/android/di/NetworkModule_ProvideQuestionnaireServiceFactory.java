/*
 * Builds a QuestionnaireService client by feeding six dependencies to
 * NetworkModule.provideRadApiClient. The constructor and create store the module and one provider
 * per dependency. get() resolves all of them and hands the values to the static
 * provideRadApiClient, which callers can also invoke directly with ready values. Nothing is
 * cached, so every get() repeats the module call.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor;
import com.syvetro.fx.api.rad.interceptors.AuthorizationRefreshInterceptor;
import com.syvetro.fx.api.rad.services.QuestionnaireService;
import com.syvetro.fx.api.rad.services.SessionInfo;
import com.syvetro.fx.config.loader.ConfigLoader;
import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies QuestionnaireService from NetworkModule.provideRadApiClient. That method needs session
 * info, config, both authorization interceptors and two further Interceptors.
 */
public final class NetworkModule_ProvideQuestionnaireServiceFactory implements Factory<QuestionnaireService> {
  private final NetworkModule module;

  private final Provider<SessionInfo> sessionInfoProvider;

  private final Provider<ConfigLoader> configProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<AuthorizationRefreshInterceptor> authorizationRefreshInterceptorProvider;

  /**
   * Two providers share the type Interceptor and are told apart only by position: this one fills
   * the module's fifth argument and secondInterceptorProvider fills the sixth.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  /**
   * Arguments are stored as given and none is checked for null here, so a null provider fails only
   * when get() calls it.
   */
  public NetworkModule_ProvideQuestionnaireServiceFactory(NetworkModule module, Provider<SessionInfo> sessionInfoProvider,
      Provider<ConfigLoader> configProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<AuthorizationRefreshInterceptor> authorizationRefreshInterceptorProvider,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> secondInterceptorProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
    this.configProvider = configProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.authorizationRefreshInterceptorProvider = authorizationRefreshInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
  }

  /**
   * create takes the same arguments in the same order as the constructor. Swapping the two
   * Interceptor providers would still compile but would reverse their roles.
   */
  public static NetworkModule_ProvideQuestionnaireServiceFactory create(NetworkModule module, Provider<SessionInfo> sessionInfoProvider,
      Provider<ConfigLoader> configProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<AuthorizationRefreshInterceptor> authorizationRefreshInterceptorProvider,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> secondInterceptorProvider) {
    return new NetworkModule_ProvideQuestionnaireServiceFactory(module, sessionInfoProvider, configProvider, authorizationInterceptorProvider, authorizationRefreshInterceptorProvider, interceptorProvider, secondInterceptorProvider);
  }

  public static QuestionnaireService provideRadApiClient(NetworkModule module, SessionInfo sessionInfoProvider,
      ConfigLoader configProvider, AuthorizationInterceptor authorizationInterceptorProvider,
      AuthorizationRefreshInterceptor authorizationRefreshInterceptorProvider,
      Interceptor interceptorProvider, Interceptor secondInterceptorProvider) {
    // Values reach the module in the order received, and checkNotNull turns a null client into
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideRadApiClient(sessionInfoProvider, configProvider, authorizationInterceptorProvider, authorizationRefreshInterceptorProvider, interceptorProvider, secondInterceptorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireService get() {
    // All six providers are queried left to right on every call, before provideRadApiClient runs.
    // If any provider throws, the module method is never reached.
    return provideRadApiClient(module, sessionInfoProvider.get(), configProvider.get(), authorizationInterceptorProvider.get(), authorizationRefreshInterceptorProvider.get(), interceptorProvider.get(), secondInterceptorProvider.get());
  }
}
