/*
 * Produces a RadarAuthService from RadFxModule's provideRadApiService, which takes string
 * preferences, an AuthSession, a SessionInfo, a ConfigLoader, an OkHttp Interceptor and a Logger.
 * get() resolves all six providers in that order and passes the values through the static proxy,
 * which throws on a null result. Because one input is an AuthSession, each get() also asks the
 * AuthSession provider for an instance.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.api.rad.services.SessionInfo;
import com.syvetro.fx.auth.account.spi.AuthSession;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.preferences.api.StringPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class RadFxModule_ProvideRadarAuthServiceFactory implements Provider<RadarAuthService> {
    /**
     * Names follow neither the types nor the constructor order: answerProvider is the
     * StringPreferences, retrofitProvider the AuthSession, apiProvider the SessionInfo,
     * configProvider the ConfigLoader and settingsProvider the Logger.
     */
    private final Provider<StringPreferences> answerProvider;
    private final Provider<SessionInfo> apiProvider;
    private final Provider<ConfigLoader> configProvider;
    private final Provider<Interceptor> interceptorProvider;
    private final RadFxModule module;
    private final Provider<AuthSession> retrofitProvider;
    private final Provider<Logger> settingsProvider;

    public RadFxModule_ProvideRadarAuthServiceFactory(RadFxModule module2, Provider<StringPreferences> provider, Provider<AuthSession> provider2, Provider<SessionInfo> provider3, Provider<ConfigLoader> provider4, Provider<Interceptor> provider5, Provider<Logger> provider6) {
        this.module = module2;
        this.answerProvider = provider;
        this.retrofitProvider = provider2;
        this.apiProvider = provider3;
        this.configProvider = provider4;
        this.interceptorProvider = provider5;
        this.settingsProvider = provider6;
    }

    public static RadFxModule_ProvideRadarAuthServiceFactory create(RadFxModule module2, Provider<StringPreferences> provider, Provider<AuthSession> provider2, Provider<SessionInfo> provider3, Provider<ConfigLoader> provider4, Provider<Interceptor> provider5, Provider<Logger> provider6) {
        return new RadFxModule_ProvideRadarAuthServiceFactory(module2, provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static RadarAuthService proxyProvideApiService(RadFxModule instance, StringPreferences stringPreferences, AuthSession authSession, SessionInfo sessionInfo, ConfigLoader configLoader, Interceptor interceptor, Logger logger) {
        return Preconditions.checkNotNull(instance.provideRadApiService(stringPreferences, authSession, sessionInfo, configLoader, interceptor, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RadarAuthService get() {
        // retrofitProvider.get() runs second, so a failure while obtaining the AuthSession stops
        // the call before the SessionInfo and later inputs are requested.
        return proxyProvideApiService(this.module, this.answerProvider.get(), this.retrofitProvider.get(), this.apiProvider.get(), this.configProvider.get(), this.interceptorProvider.get(), this.settingsProvider.get());
    }
}
