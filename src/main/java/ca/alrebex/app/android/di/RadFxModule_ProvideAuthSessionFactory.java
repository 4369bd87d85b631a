/*
 * Assembles an AuthSession from RadFxModule's provideUserAccountService, which takes seven inputs:
 * a Context, a login API configuration, an Environment, string preferences, a LogSource, an OkHttp
 * Interceptor and a Logger. The constructor takes their providers in that order, and get()
 * resolves them in the same order before the static proxy calls the module. A null result from the
 * module ends in a NullPointerException, never an injected null.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.auth.account.spi.AuthSession;
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration;
import com.syvetro.fx.config.remote.Environment;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.logfilter.LogSource;
import com.syvetro.fx.preferences.api.StringPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class RadFxModule_ProvideAuthSessionFactory implements Provider<AuthSession> {
    /**
     * Fields are declared in a different order from the constructor, and several names do not
     * match their types: answerProvider gives the StringPreferences, cacheProvider the LogSource,
     * configProvider the Environment, storeProvider the LoginApiServiceConfiguration and
     * settingsProvider the Logger.
     */
    private final Provider<StringPreferences> answerProvider;
    private final Provider<LogSource> cacheProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Environment> configProvider;
    private final Provider<Interceptor> interceptorProvider;
    private final RadFxModule module;
    private final Provider<LoginApiServiceConfiguration> storeProvider;
    private final Provider<Logger> settingsProvider;

    public RadFxModule_ProvideAuthSessionFactory(RadFxModule module2, Provider<Context> provider, Provider<LoginApiServiceConfiguration> provider2, Provider<Environment> provider3, Provider<StringPreferences> provider4, Provider<LogSource> provider5, Provider<Interceptor> provider6, Provider<Logger> provider7) {
        this.module = module2;
        this.contextProvider = provider;
        this.storeProvider = provider2;
        this.configProvider = provider3;
        this.answerProvider = provider4;
        this.cacheProvider = provider5;
        this.interceptorProvider = provider6;
        this.settingsProvider = provider7;
    }

    public static RadFxModule_ProvideAuthSessionFactory create(RadFxModule module2, Provider<Context> provider, Provider<LoginApiServiceConfiguration> provider2, Provider<Environment> provider3, Provider<StringPreferences> provider4, Provider<LogSource> provider5, Provider<Interceptor> provider6, Provider<Logger> provider7) {
        return new RadFxModule_ProvideAuthSessionFactory(module2, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static AuthSession proxyProvidePreferences(RadFxModule instance, Context context, LoginApiServiceConfiguration loginApiServiceConfiguration, Environment environment, StringPreferences stringPreferences, LogSource logSource, Interceptor interceptor, Logger logger) {
        return Preconditions.checkNotNull(instance.provideUserAccountService(context, loginApiServiceConfiguration, environment, stringPreferences, logSource, interceptor, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthSession get() {
        // Each of the seven providers is queried once per call, so an exception from any of them
        // makes this get() fail before the module is reached.
        return proxyProvidePreferences(this.module, this.contextProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.answerProvider.get(), this.cacheProvider.get(), this.interceptorProvider.get(), this.settingsProvider.get());
    }
}
