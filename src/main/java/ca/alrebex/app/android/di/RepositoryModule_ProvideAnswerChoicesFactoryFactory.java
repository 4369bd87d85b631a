/*
 * Binds the AnswerChoicesFactory interface for AnswerDTO by routing an AnswerChoicesFactoryImpl
 * through RepositoryModule. get() fetches the implementation, and the static proxy passes it to
 * provideAnswerChoicesMapper. A null result stops with a NullPointerException carrying the proxy's
 * message.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.AnswerDTO;
import app.data.mapping.AnswerChoicesFactoryImpl;
import app.data.converters.AnswerChoicesFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AnswerChoicesFactory for AnswerDTO from RepositoryModule.provideAnswerChoicesMapper.
 * The AnswerChoicesFactoryImpl comes from answerListSourceProvider.
 */
public final class RepositoryModule_ProvideAnswerChoicesFactoryFactory implements Provider<AnswerChoicesFactory<AnswerDTO>> {
    private final Provider<AnswerChoicesFactoryImpl> answerListSourceProvider;
    private final RepositoryModule module;

    public RepositoryModule_ProvideAnswerChoicesFactoryFactory(RepositoryModule module2, Provider<AnswerChoicesFactoryImpl> provider) {
        this.module = module2;
        this.answerListSourceProvider = provider;
    }

    /**
     * Takes the same arguments in the same order as the constructor: the module, then the
     * implementation's provider.
     */
    public static RepositoryModule_ProvideAnswerChoicesFactoryFactory create(RepositoryModule module2, Provider<AnswerChoicesFactoryImpl> provider) {
        return new RepositoryModule_ProvideAnswerChoicesFactoryFactory(module2, provider);
    }

    public static AnswerChoicesFactory<AnswerDTO> proxyProvideAnswerListRepository(RepositoryModule instance, AnswerChoicesFactoryImpl answerChoicesMapper) {
        return Preconditions.checkNotNull(instance.provideAnswerChoicesMapper(answerChoicesMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnswerChoicesFactory<AnswerDTO> get() {
        // Only one dependency is resolved, so any failure here comes from that provider or from
        // the module method itself.
        return proxyProvideAnswerListRepository(this.module, this.answerListSourceProvider.get());
    }
}
