package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.QuestionnaireDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;
import app.shared.domain.questionnaire.data.mapping.QuestionnaireDtoMapper;
import app.data.converters.MockQuestionnaireConverter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MockQuestionnaireConverter over ObjectDocDTO wrapping QuestionnaireDTO. It is built
 * by RepositoryModule.provideQuestionnaireDtoMapper from a QuestionnaireDtoMapper.
 */
public final class QuestionnaireRepositoryFactory implements Provider<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> {
    private final RepositoryModule module;
    private final Provider<QuestionnaireDtoMapper> questionnaireSourceProvider;

    public QuestionnaireRepositoryFactory(RepositoryModule module2, Provider<QuestionnaireDtoMapper> provider) {
        this.module = module2;
        this.questionnaireSourceProvider = provider;
    }

    public static QuestionnaireRepositoryFactory create(RepositoryModule module2, Provider<QuestionnaireDtoMapper> provider) {
        return new QuestionnaireRepositoryFactory(module2, provider);
    }

    /**
     * Callers holding a mapper can bypass Providers. A null converter throws NullPointerException.
     */
    public static MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>> proxyProvideQuestionnaireRepository(RepositoryModule instance, QuestionnaireDtoMapper questionnaireDtoMapper) {
        return Preconditions.checkNotNull(instance.provideQuestionnaireDtoMapper(questionnaireDtoMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>> get() {
        // The mapper is fetched from its provider on each call, and no converter is kept here.
        return proxyProvideQuestionnaireRepository(this.module, this.questionnaireSourceProvider.get());
    }
}
