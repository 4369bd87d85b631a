/*
 * Produces an ApplicationInitializer from an AppModule method that takes the Application, a
 * GeoIpProvider, a config and a Logger. Each get() resolves these four providers in constructor
 * order. It then feeds them to the static proxy, which calls the module and throws a
 * NullPointerException on a null result.
 */
package ca.alrebex.app.android.di;

import android.app.Application;
import com.syvetro.fx.geoip.config.GeoIpProvider;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.lotame.config.LotameConfig;
import com.syvetro.fx.startup.ApplicationInitializer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideLotameInitializerFactory implements Provider<ApplicationInitializer> {
    private final Provider<Application> applicationProvider;
    /**
     * Field names do not follow the types: clientProvider yields the GeoIpProvider,
     * networkProvider the config and settingsProvider the Logger, filled from provider2 to
     * provider4 of the constructor.
     */
    private final Provider<GeoIpProvider> clientProvider;
    private final AppModule module;
    private final Provider<LotameConfig> networkProvider;
    private final Provider<Logger> settingsProvider;

    public AppModule_ProvideLotameInitializerFactory(AppModule module2, Provider<Application> provider, Provider<GeoIpProvider> provider2, Provider<LotameConfig> provider3, Provider<Logger> provider4) {
        this.module = module2;
        this.applicationProvider = provider;
        this.clientProvider = provider2;
        this.networkProvider = provider3;
        this.settingsProvider = provider4;
    }

    public static AppModule_ProvideLotameInitializerFactory create(AppModule module2, Provider<Application> provider, Provider<GeoIpProvider> provider2, Provider<LotameConfig> provider3, Provider<Logger> provider4) {
        return new AppModule_ProvideLotameInitializerFactory(module2, provider, provider2, provider3, provider4);
    }

    public static ApplicationInitializer proxyProvideAppService(AppModule instance, Application application, GeoIpProvider geoIpProvider, LotameConfig lotameConfig, Logger logger) {
        return Preconditions.checkNotNull(instance.provideLotameTracker(application, geoIpProvider, lotameConfig, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationInitializer get() {
        // All four providers are queried on every call, and none of their results is kept between
        // calls.
        return proxyProvideAppService(this.module, this.applicationProvider.get(), this.clientProvider.get(), this.networkProvider.get(), this.settingsProvider.get());
    }
}
