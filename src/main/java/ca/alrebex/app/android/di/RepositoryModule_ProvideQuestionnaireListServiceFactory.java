/*
 * Builds the QuestionnaireListService through RepositoryModule.provideQuestionnaireRepository from
 * four parts: a QuestionnaireService, a QuestionnaireRepository, a converter for
 * QuestionnaireSummaryDTO and a PolicyTypeSource. The constructor takes their providers in that
 * order, and get() resolves them in the same order. The static proxy then calls the module and
 * throws a NullPointerException on a null result. PolicyTypeSource is also the type the
 * policy-source factory in this package supplies.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO;
import com.syvetro.fx.api.rad.services.QuestionnaireService;
import com.syvetro.fx.questionnaire.QuestionnaireRepository;
import app.questionnaire.api.QuestionnaireListService;
import app.policy.source.PolicyTypeSource;
import app.data.converters.QuestionnaireConverter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideQuestionnaireListServiceFactory implements Provider<QuestionnaireListService> {
    /**
     * Names do not follow the types: answerProvider yields the PolicyTypeSource,
     * summaryApiProvider the QuestionnaireService, summaryMapperProvider the
     * QuestionnaireRepository and summaryCacheProvider the summary converter.
     */
    private final Provider<PolicyTypeSource> answerProvider;
    private final RepositoryModule module;
    private final Provider<QuestionnaireConverter<QuestionnaireSummaryDTO>> summaryCacheProvider;
    private final Provider<QuestionnaireService> summaryApiProvider;
    private final Provider<QuestionnaireRepository> summaryMapperProvider;

    public RepositoryModule_ProvideQuestionnaireListServiceFactory(RepositoryModule module2, Provider<QuestionnaireService> provider, Provider<QuestionnaireRepository> provider2, Provider<QuestionnaireConverter<QuestionnaireSummaryDTO>> provider3, Provider<PolicyTypeSource> provider4) {
        this.module = module2;
        this.summaryApiProvider = provider;
        this.summaryMapperProvider = provider2;
        this.summaryCacheProvider = provider3;
        this.answerProvider = provider4;
    }

    public static RepositoryModule_ProvideQuestionnaireListServiceFactory create(RepositoryModule module2, Provider<QuestionnaireService> provider, Provider<QuestionnaireRepository> provider2, Provider<QuestionnaireConverter<QuestionnaireSummaryDTO>> provider3, Provider<PolicyTypeSource> provider4) {
        return new RepositoryModule_ProvideQuestionnaireListServiceFactory(module2, provider, provider2, provider3, provider4);
    }

    public static QuestionnaireListService proxyProvideQuestionnaireSummaryRepository(RepositoryModule instance, QuestionnaireService questionnaireService, QuestionnaireRepository questionnaireRepository, QuestionnaireConverter<QuestionnaireSummaryDTO> questionnaireConverter, PolicyTypeSource policyTypeSource) {
        return Preconditions.checkNotNull(instance.provideQuestionnaireRepository(questionnaireService, questionnaireRepository, questionnaireConverter, policyTypeSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionnaireListService get() {
        // The four inputs are requested in the module method's parameter order, not in the order
        // the fields are declared.
        return proxyProvideQuestionnaireSummaryRepository(this.module, this.summaryApiProvider.get(), this.summaryMapperProvider.get(), this.summaryCacheProvider.get(), this.answerProvider.get());
    }
}
