/*
 * Exposes AppModule's tracker-config method as a Provider: each get() fetches a Context from
 * contextProvider and hands it, with the bound module, to the static proxy.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import com.syvetro.fx.analytics.ComScoreTrackerConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideComScoreTrackerConfigFactory implements Provider<ComScoreTrackerConfig> {
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public AppModule_ProvideComScoreTrackerConfigFactory(AppModule module2, Provider<Context> provider) {
        this.module = module2;
        this.contextProvider = provider;
    }

    public static AppModule_ProvideComScoreTrackerConfigFactory create(AppModule module2, Provider<Context> provider) {
        return new AppModule_ProvideComScoreTrackerConfigFactory(module2, provider);
    }

    /**
     * Calls the module's config method with the given Context and throws a NullPointerException
     * carrying this message if it returns null, so callers of get() never see null.
     */
    public static ComScoreTrackerConfig proxyProvideContextService(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideComScoreConfig(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ComScoreTrackerConfig get() {
        return proxyProvideContextService(this.module, this.contextProvider.get());
    }
}
