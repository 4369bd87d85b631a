/*
 * Provides a RestoreListener by calling AppModule's provideAppService with a Context, a config and
 * a Logger. get() asks contextProvider, networkProvider and settingsProvider in that order. The
 * static proxy rejects a null from the module with a NullPointerException.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import ca.alrebex.app.android.service.analytics.RestoreListener;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.lotame.config.LotameConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideRestoreListenerFactory implements Provider<RestoreListener> {
    private final Provider<Context> contextProvider;
    private final AppModule module;
    /**
     * networkProvider carries the config and settingsProvider the Logger; the constructor fills
     * them from provider2 and provider3.
     */
    private final Provider<LotameConfig> networkProvider;
    private final Provider<Logger> settingsProvider;

    public AppModule_ProvideRestoreListenerFactory(AppModule module2, Provider<Context> provider, Provider<LotameConfig> provider2, Provider<Logger> provider3) {
        this.module = module2;
        this.contextProvider = provider;
        this.networkProvider = provider2;
        this.settingsProvider = provider3;
    }

    public static AppModule_ProvideRestoreListenerFactory create(AppModule module2, Provider<Context> provider, Provider<LotameConfig> provider2, Provider<Logger> provider3) {
        return new AppModule_ProvideRestoreListenerFactory(module2, provider, provider2, provider3);
    }

    public static RestoreListener proxyProvideService(AppModule instance, Context context, LotameConfig lotameConfig, Logger logger) {
        return Preconditions.checkNotNull(instance.provideAppService(context, lotameConfig, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RestoreListener get() {
        // Nothing is held between calls, so whether two get() calls share one listener depends on
        // the module method alone.
        return proxyProvideService(this.module, this.contextProvider.get(), this.networkProvider.get(), this.settingsProvider.get());
    }
}
