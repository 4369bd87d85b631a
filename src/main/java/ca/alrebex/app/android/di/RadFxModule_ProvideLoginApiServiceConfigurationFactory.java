/*
 * Supplies a LoginApiServiceConfiguration derived from an Environment through RadFxModule's
 * provideRadConfig. get() reads configProvider, which despite its name yields the Environment. The
 * static proxy throws a NullPointerException if the module returns null.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration;
import com.syvetro.fx.config.remote.Environment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RadFxModule_ProvideLoginApiServiceConfigurationFactory implements Provider<LoginApiServiceConfiguration> {
    private final Provider<Environment> configProvider;
    private final RadFxModule module;

    public RadFxModule_ProvideLoginApiServiceConfigurationFactory(RadFxModule module2, Provider<Environment> provider) {
        this.module = module2;
        this.configProvider = provider;
    }

    public static RadFxModule_ProvideLoginApiServiceConfigurationFactory create(RadFxModule module2, Provider<Environment> provider) {
        return new RadFxModule_ProvideLoginApiServiceConfigurationFactory(module2, provider);
    }

    /**
     * Usable without a provider when an Environment is already at hand; the same null check runs
     * either way.
     */
    public static LoginApiServiceConfiguration proxyProvideDefaults(RadFxModule instance, Environment environment) {
        return Preconditions.checkNotNull(instance.provideRadConfig(environment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginApiServiceConfiguration get() {
        return proxyProvideDefaults(this.module, this.configProvider.get());
    }
}
