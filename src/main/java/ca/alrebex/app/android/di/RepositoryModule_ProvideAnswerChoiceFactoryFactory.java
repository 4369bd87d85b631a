package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.AnswerDTO;
import app.shared.domain.questionnaire.data.mapping.AnswerChoiceMapper;
import app.data.converters.AnswerChoiceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AnswerChoiceFactory for AnswerDTO by handing an AnswerChoiceMapper to
 * RepositoryModule.provideAnswerChoiceMapper.
 */
public final class AnswerRepositoryFactory implements Provider<AnswerChoiceFactory<AnswerDTO>> {

    private final Provider<AnswerChoiceMapper> answerSourceProvider;
    private final RepositoryModule module;

    public AnswerRepositoryFactory(RepositoryModule module2, Provider<AnswerChoiceMapper> provider) {
        this.module = module2;
        this.answerSourceProvider = provider;
    }

    public static AnswerRepositoryFactory create(RepositoryModule module2, Provider<AnswerChoiceMapper> provider) {
        return new AnswerRepositoryFactory(module2, provider);
    }

    /**
     * Lets callers that already hold a mapper skip the Provider. A null module result throws
     * NullPointerException.
     */
    public static AnswerChoiceFactory<AnswerDTO> proxyProvideAnswerRepository(RepositoryModule instance, AnswerChoiceMapper answerChoiceMapper) {
        return Preconditions.checkNotNull(instance.provideAnswerChoiceMapper(answerChoiceMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnswerChoiceFactory<AnswerDTO> get() {
        // The mapper is fetched on every call, so that provider's scope decides whether mappers
        // are shared.
        return proxyProvideAnswerRepository(this.module, this.answerSourceProvider.get());
    }
}
