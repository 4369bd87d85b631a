/*
 * Wraps ProviderModule's provideServiceModule as a Provider of ViewFactory. get() needs no other
 * dependency, and the static proxy throws a NullPointerException with its message if the module
 * returns null.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.viewmodels.ViewFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderModule_ProvideViewFactoryFactory implements Provider<ViewFactory> {
    /**
     * Bound once at construction and reused by every get().
     */
    private final ProviderModule module;

    public ProviderModule_ProvideViewFactoryFactory(ProviderModule module) {
        this.module = module;
    }

    public static ProviderModule_ProvideViewFactoryFactory create(ProviderModule module) {
        return new ProviderModule_ProvideViewFactoryFactory(module);
    }

    public static ViewFactory proxyProvideDataSource(ProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideServiceModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewFactory get() {
        return proxyProvideDataSource(this.module);
    }
}
