/*
 * Wires the questionnaire data layer. It binds concrete mappers to converter interfaces, then
 * builds three repositories: a list service, a questionnaire service and a results service. Each
 * of the three takes the radar API service and the PolicyTypeSource made by
 * provideRepositoryPolicy. Only the list and questionnaire repositories also take the mock
 * service. The mapper providers build nothing and return their argument, only widening its static
 * type, so the repositories depend on the interfaces while the concrete classes are chosen here.
 */
package ca.alrebex.app.android.di

import app.data.mapping.AnswerChoiceFactoryImpl as AnswerChoiceMapper
import app.data.mapping.AnswerChoicesFactoryImpl as AnswerChoicesMapper
import app.data.mapping.IntListFactoryImpl as IntListMapper
import app.data.mapping.QuestionnaireDtoConverter as QuestionnaireDtoMapper
import app.data.mapping.QuestionnaireMapper
import app.data.mapping.ResultsDetailsMapper
import app.data.mapping.ResultsSummaryMapper
import app.data.mapping.SegmentsMapper
import app.data.converters.AnswerChoiceFactory
import app.data.converters.AnswerChoicesFactory
import app.data.converters.IntListFactory
import app.data.converters.MockQuestionnaireConverter
import app.data.converters.QuestionnaireConverter
import app.data.converters.ResultsDetailsConverter
import app.data.converters.ResultsSummaryConverter
import app.data.converters.SegmentsConverter
import app.data.mock.MockQuestionnaireMapper
import app.policy.model.DataSource
import app.business.services.repositories.QuestionnaireRepository as PopularQuestionnaireRepository
import app.business.services.repositories.QuestionnaireRepositoryService
import app.business.services.repositories.QuestionnaireResultsRepositoryService
import app.questionnaire.api.QuestionnaireListService
import app.questionnaire.api.QuestionnaireResultsService
import app.questionnaire.api.QuestionnaireService
import app.policy.store.PolicyTypeStore
import app.policy.source.PolicyTypeSource
import com.syvetro.fx.api.rad.models.AnswerDTO
import com.syvetro.fx.api.rad.models.QuestionnaireDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.api.rad.services.QuestionnaireService as RadarApiService
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.mock.rad.models.QuestionnaireMDO
import com.syvetro.fx.questionnaire.QuestionnaireRepository as RadarMockService

class RepositoryModule {

    companion object

    /**
     * The returned object is the business-layer QuestionnaireRepository, imported under an alias,
     * and is exposed only as QuestionnaireListService. Its summary converter is the same type that
     * provideQuestionnaireSummaryMapper supplies.
     */
    fun provideQuestionnaireRepository(
        radarApiService: RadarApiService,
        radarMockService: RadarMockService,
        apiMapper: QuestionnaireConverter<QuestionnaireSummaryDTO>,
        repositoryPolicyService: PolicyTypeSource
    ): QuestionnaireListService {
        return PopularQuestionnaireRepository(radarApiService, radarMockService, apiMapper, repositoryPolicyService)
    }

    fun provideQuestionnaireDataSource(
        radarApiService: RadarApiService,
        radarMockService: RadarMockService,
        dtoMapper: MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>,
        answerChoiceMapper: AnswerChoiceFactory<AnswerDTO>,
        answerChoicesMapper: AnswerChoicesFactory<AnswerDTO>,
        summaryDtoMapper: QuestionnaireConverter<QuestionnaireSummaryDTO>,
        mdoMapper: MockQuestionnaireConverter<QuestionnaireMDO>,
        rangeMapper: IntListFactory<AnswerDTO>,
        repositoryPolicyService: PolicyTypeSource
    ): QuestionnaireService {
        // The arguments are passed in a different order from the parameters: summaryDtoMapper
        // comes right after dtoMapper, and rangeMapper comes before mdoMapper. Any change has to
        // keep the constructor's positional order, not the order of this method's parameter list.
        return QuestionnaireRepositoryService(
            radarApiService,
            radarMockService,
            dtoMapper,
            summaryDtoMapper,
            answerChoiceMapper,
            answerChoicesMapper,
            rangeMapper,
            mdoMapper,
            repositoryPolicyService
        )
    }

    /**
     * Unlike the two providers above, the results repository receives no mock service, so it is
     * built on the API service and its three results converters alone.
     */
    fun provideResultsRepository(
        radarApiService: RadarApiService,
        summaryMapper: ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>,
        detailsMapper: ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>,
        segmentsMapper: SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>,
        repositoryPolicyService: PolicyTypeSource
    ): QuestionnaireResultsService {
        return QuestionnaireResultsRepositoryService(
            radarApiService,
            summaryMapper,
            detailsMapper,
            segmentsMapper,
            repositoryPolicyService
        )
    }

    /**
     * Returns the same AnswerChoiceFactoryImpl it receives, under the local alias
     * AnswerChoiceMapper, typed as AnswerChoiceFactory over AnswerDTO. The binders below follow
     * the same pattern.
     */
    fun provideAnswerChoiceMapper(mapper: AnswerChoiceMapper): AnswerChoiceFactory<AnswerDTO> {
        return mapper
    }

    fun provideAnswerChoicesMapper(mapper: AnswerChoicesMapper): AnswerChoicesFactory<AnswerDTO> {
        return mapper
    }

    fun provideAnswerRangeMapper(mapper: IntListMapper): IntListFactory<AnswerDTO> {
        return mapper
    }

    /**
     * QuestionnaireDtoMapper is an alias for QuestionnaireDtoConverter. It is exposed as a
     * MockQuestionnaireConverter over ObjectDocDTO of QuestionnaireDTO, which is the dtoMapper
     * argument above.
     */
    fun provideQuestionnaireDtoMapper(mapper: QuestionnaireDtoMapper): MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>> {
        return mapper
    }

    /**
     * This binds the mapper from the mock package. It fills the QuestionnaireMDO converter slot,
     * which is the mdoMapper argument of provideQuestionnaireDataSource.
     */
    fun provideQuestionnaireMdoMapper(mapper: MockQuestionnaireMapper): MockQuestionnaireConverter<QuestionnaireMDO> {
        return mapper
    }

    fun provideResultDetailsMapper(mapper: ResultsDetailsMapper): ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>> {
        return mapper
    }

    fun provideResultSummariesMapper(mapper: ResultsSummaryMapper): ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>> {
        return mapper
    }

    fun provideSegmentsMapper(mapper: SegmentsMapper): SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>> {
        return mapper
    }

    fun provideQuestionnaireSummaryMapper(mapper: QuestionnaireMapper): QuestionnaireConverter<QuestionnaireSummaryDTO> {
        return mapper
    }

    /**
     * A PolicyTypeStore is built from the string preferences with DataSource.API. That single
     * PolicyTypeSource type is what all three repository providers receive.
     */
    fun provideRepositoryPolicy(sharedPreferencesService: StringPreferences): PolicyTypeSource {
        return PolicyTypeStore(sharedPreferencesService, DataSource.API)
    }
}
