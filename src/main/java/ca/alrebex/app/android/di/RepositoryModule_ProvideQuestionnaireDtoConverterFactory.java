/*
 * Routes a QuestionnaireDtoConverter through the module so the graph can inject it as the
 * converter interface keyed on the wrapped questionnaire DTO type. get() resolves the
 * QuestionnaireDtoConverter from questionnaireSourceProvider. The static proxy then passes it to
 * the module and throws a NullPointerException if the module returns null.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.QuestionnaireDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;
import app.data.mapping.QuestionnaireDtoConverter;
import app.data.converters.MockQuestionnaireConverter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MockQuestionnaireConverter over ObjectDocDTO wrapping QuestionnaireDTO. It is built
 * by RepositoryModule.provideQuestionnaireDtoMapper from a QuestionnaireDtoConverter.
 */
public final class RepositoryModule_ProvideQuestionnaireDtoConverterFactory implements Provider<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> {
    private final RepositoryModule module;
    private final Provider<QuestionnaireDtoConverter> questionnaireSourceProvider;

    public RepositoryModule_ProvideQuestionnaireDtoConverterFactory(RepositoryModule module2, Provider<QuestionnaireDtoConverter> provider) {
        this.module = module2;
        this.questionnaireSourceProvider = provider;
    }

    public static RepositoryModule_ProvideQuestionnaireDtoConverterFactory create(RepositoryModule module2, Provider<QuestionnaireDtoConverter> provider) {
        return new RepositoryModule_ProvideQuestionnaireDtoConverterFactory(module2, provider);
    }

    /**
     * The type argument ObjectDocDTO<QuestionnaireDTO> separates this binding from the
     * QuestionnaireMDO one of the same interface in this package, so both can coexist in one
     * graph.
     */
    public static MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>> proxyProvideQuestionnaireRepository(RepositoryModule instance, QuestionnaireDtoConverter questionnaireDtoMapper) {
        return Preconditions.checkNotNull(instance.provideQuestionnaireDtoMapper(questionnaireDtoMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>> get() {
        return proxyProvideQuestionnaireRepository(this.module, this.questionnaireSourceProvider.get());
    }
}
