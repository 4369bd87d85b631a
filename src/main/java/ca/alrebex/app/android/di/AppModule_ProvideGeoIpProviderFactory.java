/*
 * Supplies a GeoIpProvider built by AppModule from a GeoIpConfiguration and an OkHttp Interceptor.
 * get() resolves the configuration first and the interceptor second. The static proxy passes both
 * to the module and refuses a null result with a NullPointerException.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.geoip.config.GeoIpConfiguration;
import com.syvetro.fx.geoip.config.GeoIpProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class AppModule_ProvideGeoIpProviderFactory implements Provider<GeoIpProvider> {

    /**
     * Despite its name, this holds the provider of the GeoIpConfiguration, not of a client.
     */
    private final Provider<GeoIpConfiguration> clientProvider;
    private final Provider<Interceptor> interceptorProvider;
    private final AppModule module;

    public AppModule_ProvideGeoIpProviderFactory(AppModule module2, Provider<GeoIpConfiguration> provider, Provider<Interceptor> provider2) {
        this.module = module2;
        this.clientProvider = provider;
        this.interceptorProvider = provider2;
    }

    public static AppModule_ProvideGeoIpProviderFactory create(AppModule module2, Provider<GeoIpConfiguration> provider, Provider<Interceptor> provider2) {
        return new AppModule_ProvideGeoIpProviderFactory(module2, provider, provider2);
    }

    public static GeoIpProvider proxyProvideInterceptor(AppModule instance, GeoIpConfiguration client, Interceptor interceptor) {
        return Preconditions.checkNotNull(instance.provideGeoIpService(client, interceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GeoIpProvider get() {
        return proxyProvideInterceptor(this.module, this.clientProvider.get(), this.interceptorProvider.get());
    }
}
