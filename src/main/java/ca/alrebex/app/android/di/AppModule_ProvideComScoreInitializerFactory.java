/*
 * Turns AppModule's tracker-initializer method into a Provider of ApplicationInitializer. get()
 * first pulls the config and then the Logger from their providers and passes both to the static
 * proxy. The proxy calls the module and throws if it returns null. The proxy can also be called
 * directly with values already in hand.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.analytics.ComScoreTrackerConfig;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.startup.ApplicationInitializer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an ApplicationInitializer with AppModule.provideComScoreTracker. Despite their names,
 * cacheProvider supplies the ComScoreTrackerConfig and settingsProvider supplies the Logger.
 */
public final class AppModule_ProvideComScoreInitializerFactory implements Provider<ApplicationInitializer> {
    private final Provider<ComScoreTrackerConfig> cacheProvider;
    private final AppModule module;
    private final Provider<Logger> settingsProvider;

    public AppModule_ProvideComScoreInitializerFactory(AppModule module2, Provider<ComScoreTrackerConfig> provider, Provider<Logger> provider2) {
        this.module = module2;
        this.cacheProvider = provider;
        this.settingsProvider = provider2;
    }

    public static AppModule_ProvideComScoreInitializerFactory create(AppModule module2, Provider<ComScoreTrackerConfig> provider, Provider<Logger> provider2) {
        return new AppModule_ProvideComScoreInitializerFactory(module2, provider, provider2);
    }

    public static ApplicationInitializer proxyProvideComposedService(AppModule instance, ComScoreTrackerConfig comScoreTrackerConfig, Logger logger) {
        return Preconditions.checkNotNull(instance.provideComScoreTracker(comScoreTrackerConfig, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationInitializer get() {
        // Argument order must match the proxy signature, with the config before the Logger; the
        // two types differ, so swapping the providers here would not compile.
        return proxyProvideComposedService(this.module, this.cacheProvider.get(), this.settingsProvider.get());
    }
}
