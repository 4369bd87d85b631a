/*
 * Lets the graph ask for an AnswerChoiceFactory typed to AnswerDTO while the concrete
 * AnswerChoiceFactoryImpl comes from its own provider. The module method receives the
 * implementation and returns the interface-typed value. The static proxy throws a
 * NullPointerException if that value is null.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.AnswerDTO;
import app.data.mapping.AnswerChoiceFactoryImpl;
import app.data.converters.AnswerChoiceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AnswerChoiceFactory for AnswerDTO by handing an AnswerChoiceFactoryImpl to
 * RepositoryModule.provideAnswerChoiceMapper.
 */
public final class RepositoryModule_ProvideAnswerChoiceFactoryFactory implements Provider<AnswerChoiceFactory<AnswerDTO>> {

    /**
     * Supplies the concrete implementation the module method takes; its get() is called again on
     * every get() of this factory.
     */
    private final Provider<AnswerChoiceFactoryImpl> answerSourceProvider;
    private final RepositoryModule module;

    public RepositoryModule_ProvideAnswerChoiceFactoryFactory(RepositoryModule module2, Provider<AnswerChoiceFactoryImpl> provider) {
        this.module = module2;
        this.answerSourceProvider = provider;
    }

    public static RepositoryModule_ProvideAnswerChoiceFactoryFactory create(RepositoryModule module2, Provider<AnswerChoiceFactoryImpl> provider) {
        return new RepositoryModule_ProvideAnswerChoiceFactoryFactory(module2, provider);
    }

    /**
     * The parameter is named answerChoiceMapper but holds the AnswerChoiceFactoryImpl.
     */
    public static AnswerChoiceFactory<AnswerDTO> proxyProvideAnswerRepository(RepositoryModule instance, AnswerChoiceFactoryImpl answerChoiceMapper) {
        return Preconditions.checkNotNull(instance.provideAnswerChoiceMapper(answerChoiceMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnswerChoiceFactory<AnswerDTO> get() {
        return proxyProvideAnswerRepository(this.module, this.answerSourceProvider.get());
    }
}
