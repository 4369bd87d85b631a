/*
 * Bridges RadFxModule's login-repository method into the Provider interface. get() resolves a
 * Context and then a Logger and passes both, with the bound module, to the static proxy, returning
 * the module's AccountRepository. A null from the module fails fast with a NullPointerException
 * instead of being injected.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.auth.account.spi.AccountRepository;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AccountRepository from RadFxModule.provideLoginRepository. contextProvider gives the
 * Context and, despite its name, settingsProvider gives the Logger.
 */
public final class RadFxModule_ProvideAccountRepositoryFactory implements Provider<AccountRepository> {
    private final Provider<Context> contextProvider;
    private final RadFxModule module;
    private final Provider<Logger> settingsProvider;

    public RadFxModule_ProvideAccountRepositoryFactory(RadFxModule module2, Provider<Context> provider, Provider<Logger> provider2) {
        this.module = module2;
        this.contextProvider = provider;
        this.settingsProvider = provider2;
    }

    /**
     * Same as the constructor, argument for argument: the module first, then the Context and
     * Logger providers.
     */
    public static RadFxModule_ProvideAccountRepositoryFactory create(RadFxModule module2, Provider<Context> provider, Provider<Logger> provider2) {
        return new RadFxModule_ProvideAccountRepositoryFactory(module2, provider, provider2);
    }

    /**
     * Can be called with ready values, skipping the providers; the null check still applies.
     */
    public static AccountRepository proxyProvideConfiguredHelper(RadFxModule instance, Context context, Logger logger) {
        return Preconditions.checkNotNull(instance.provideLoginRepository(context, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountRepository get() {
        return proxyProvideConfiguredHelper(this.module, this.contextProvider.get(), this.settingsProvider.get());
    }
}
