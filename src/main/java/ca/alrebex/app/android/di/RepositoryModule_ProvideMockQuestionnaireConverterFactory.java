/*
 * Supplies a MockQuestionnaireConverter over QuestionnaireMDO by passing a MockQuestionnaireMapper
 * from mockSourceProvider to RepositoryModule.provideQuestionnaireMdoMapper. Each get() resolves
 * the mapper again. The static proxy throws a NullPointerException if the module yields null.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.mock.rad.models.QuestionnaireMDO;
import app.data.mock.MockQuestionnaireMapper;
import app.data.converters.MockQuestionnaireConverter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The same converter interface is also bound for ObjectDocDTO of QuestionnaireDTO in this package,
 * and the type argument keeps the two bindings apart as separate keys.
 */
public final class RepositoryModule_ProvideMockQuestionnaireConverterFactory implements Provider<MockQuestionnaireConverter<QuestionnaireMDO>> {
    private final RepositoryModule module;
    private final Provider<MockQuestionnaireMapper> mockSourceProvider;

    public RepositoryModule_ProvideMockQuestionnaireConverterFactory(RepositoryModule module2, Provider<MockQuestionnaireMapper> provider) {
        this.module = module2;
        this.mockSourceProvider = provider;
    }

    public static RepositoryModule_ProvideMockQuestionnaireConverterFactory create(RepositoryModule module2, Provider<MockQuestionnaireMapper> provider) {
        return new RepositoryModule_ProvideMockQuestionnaireConverterFactory(module2, provider);
    }

    public static MockQuestionnaireConverter<QuestionnaireMDO> proxyProvideQuestionnaireMockRepository(RepositoryModule instance, MockQuestionnaireMapper mockQuestionnaireMapper) {
        return Preconditions.checkNotNull(instance.provideQuestionnaireMdoMapper(mockQuestionnaireMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MockQuestionnaireConverter<QuestionnaireMDO> get() {
        return proxyProvideQuestionnaireMockRepository(this.module, this.mockSourceProvider.get());
    }
}
