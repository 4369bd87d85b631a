/*
 * Lets the graph obtain a GeoIpConfiguration that needs no inputs. The factory holds only the
 * module, and get() delegates to the static proxyProvideClient, which calls provideGeoIpConfig and
 * checks the result for null.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.geoip.config.GeoIpConfiguration;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the GeoIpConfiguration from AppModule.provideGeoIpConfig. Each get() calls the module
 * anew.
 */
public final class AppModule_ProvideGeoIpConfigurationFactory implements Provider<GeoIpConfiguration> {
    private final AppModule module;

    public AppModule_ProvideGeoIpConfigurationFactory(AppModule module2) {
        this.module = module2;
    }

    public static AppModule_ProvideGeoIpConfigurationFactory create(AppModule module2) {
        return new AppModule_ProvideGeoIpConfigurationFactory(module2);
    }

    /**
     * A null configuration throws NullPointerException.
     */
    public static GeoIpConfiguration proxyProvideClient(AppModule instance) {
        // The string below becomes the message of that exception; a non-null configuration passes
        // through unchanged.
        return Preconditions.checkNotNull(instance.provideGeoIpConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GeoIpConfiguration get() {
        return proxyProvideClient(this.module);
    }
}
