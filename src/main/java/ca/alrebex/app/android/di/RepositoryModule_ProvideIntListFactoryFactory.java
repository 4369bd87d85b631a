/*
 * Gives the graph an IntListFactory typed to AnswerDTO. get() obtains an IntListFactoryImpl, and
 * the static proxy hands it to RepositoryModule.provideAnswerRangeMapper and rejects a null return
 * with a NullPointerException.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.AnswerDTO;
import app.data.mapping.IntListFactoryImpl;
import app.data.converters.IntListFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an IntListFactory for AnswerDTO from RepositoryModule.provideAnswerRangeMapper. Its
 * input IntListFactoryImpl comes from answerDetailSourceProvider.
 */
public final class RepositoryModule_ProvideIntListFactoryFactory implements Provider<IntListFactory<AnswerDTO>> {
    private final Provider<IntListFactoryImpl> answerDetailSourceProvider;
    /**
     * Bound once at construction; every get() calls the same module instance.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideIntListFactoryFactory(RepositoryModule module2, Provider<IntListFactoryImpl> provider) {
        this.module = module2;
        this.answerDetailSourceProvider = provider;
    }

    public static RepositoryModule_ProvideIntListFactoryFactory create(RepositoryModule module2, Provider<IntListFactoryImpl> provider) {
        return new RepositoryModule_ProvideIntListFactoryFactory(module2, provider);
    }

    /**
     * The parameter answerRangeMapper is the IntListFactoryImpl. Calling this directly bypasses
     * the provider but keeps the null check.
     */
    public static IntListFactory<AnswerDTO> proxyProvideAnswerDetailRepository(RepositoryModule instance, IntListFactoryImpl answerRangeMapper) {
        return Preconditions.checkNotNull(instance.provideAnswerRangeMapper(answerRangeMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IntListFactory<AnswerDTO> get() {
        return proxyProvideAnswerDetailRepository(this.module, this.answerDetailSourceProvider.get());
    }
}
