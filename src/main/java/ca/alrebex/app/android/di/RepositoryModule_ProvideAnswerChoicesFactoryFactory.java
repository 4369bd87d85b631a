package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.AnswerDTO;
import app.shared.domain.questionnaire.data.mapping.AnswerChoicesMapper;
import app.data.converters.AnswerChoicesFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AnswerChoicesFactory for AnswerDTO from RepositoryModule.provideAnswerChoicesMapper.
 * The AnswerChoicesMapper comes from answerListSourceProvider.
 */
public final class AnswerListRepositoryFactory implements Provider<AnswerChoicesFactory<AnswerDTO>> {
    private final Provider<AnswerChoicesMapper> answerListSourceProvider;
    private final RepositoryModule module;

    public AnswerListRepositoryFactory(RepositoryModule module2, Provider<AnswerChoicesMapper> provider) {
        this.module = module2;
        this.answerListSourceProvider = provider;
    }

    public static AnswerListRepositoryFactory create(RepositoryModule module2, Provider<AnswerChoicesMapper> provider) {
        return new AnswerListRepositoryFactory(module2, provider);
    }

    /**
     * Callers holding a mapper can use this directly. A null module result throws
     * NullPointerException.
     */
    public static AnswerChoicesFactory<AnswerDTO> proxyProvideAnswerListRepository(RepositoryModule instance, AnswerChoicesMapper answerChoicesMapper) {
        return Preconditions.checkNotNull(instance.provideAnswerChoicesMapper(answerChoicesMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnswerChoicesFactory<AnswerDTO> get() {
        // A mapper is requested from the provider each time, and this class caches no result.
        return proxyProvideAnswerListRepository(this.module, this.answerListSourceProvider.get());
    }
}
