package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.AnswerDTO;
import app.shared.domain.questionnaire.data.mapping.AnswerRangeMapper;
import app.data.converters.IntListFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an IntListFactory for AnswerDTO from RepositoryModule.provideAnswerRangeMapper. Its
 * input AnswerRangeMapper comes from answerDetailSourceProvider.
 */
public final class AnswerDetailRepositoryFactory implements Provider<IntListFactory<AnswerDTO>> {
    private final Provider<AnswerRangeMapper> answerDetailSourceProvider;
    private final RepositoryModule module;

    public AnswerDetailRepositoryFactory(RepositoryModule module2, Provider<AnswerRangeMapper> provider) {
        this.module = module2;
        this.answerDetailSourceProvider = provider;
    }

    public static AnswerDetailRepositoryFactory create(RepositoryModule module2, Provider<AnswerRangeMapper> provider) {
        return new AnswerDetailRepositoryFactory(module2, provider);
    }

    /**
     * Usable without Providers when the mapper is already built. A null module result throws
     * NullPointerException.
     */
    public static IntListFactory<AnswerDTO> proxyProvideAnswerDetailRepository(RepositoryModule instance, AnswerRangeMapper answerRangeMapper) {
        return Preconditions.checkNotNull(instance.provideAnswerRangeMapper(answerRangeMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IntListFactory<AnswerDTO> get() {
        // Each call fetches a mapper and asks the module again, so results are not shared by this
        // class.
        return proxyProvideAnswerDetailRepository(this.module, this.answerDetailSourceProvider.get());
    }
}
