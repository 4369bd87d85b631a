/*
 * Gives the graph a LotameConfig with no dependencies. Only the module is held, and get() runs the
 * static proxyProvideNetwork, which calls provideLotameConfig and null-checks what it returns.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.lotame.config.LotameConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LotameConfig from AppModule.provideLotameConfig. Each get() calls the module anew.
 */
public final class AppModule_ProvideLotameConfigFactory implements Provider<LotameConfig> {
    private final AppModule module;

    public AppModule_ProvideLotameConfigFactory(AppModule module2) {
        this.module = module2;
    }

    public static AppModule_ProvideLotameConfigFactory create(AppModule module2) {
        return new AppModule_ProvideLotameConfigFactory(module2);
    }

    /**
     * A null config throws NullPointerException.
     */
    public static LotameConfig proxyProvideNetwork(AppModule instance) {
        // The string below is the exception message for a null config; a non-null one is returned
        // unchanged.
        return Preconditions.checkNotNull(instance.provideLotameConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LotameConfig get() {
        return proxyProvideNetwork(this.module);
    }
}
