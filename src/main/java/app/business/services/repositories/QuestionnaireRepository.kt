/*
 * Lists questionnaires by asking the policy source on each call which data source is active and
 * branching on it. On the API branch it fetches summaries from the remote service, converts each
 * summary that carries data through the injected converter, and passes any error through
 * unchanged.
 */
package app.business.services.repositories

import app.data.converters.QuestionnaireConverter
import app.policy.model.DataSource
import app.policy.source.PolicyTypeSource
import app.questionnaire.api.QuestionnaireListService
import ca.alrebex.app.business.models.Questionnaire
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.core.Result

class QuestionnaireRepository(
    private val radarApiService: QuestionnaireService,
    private val radarMockService: com.syvetro.fx.questionnaire.QuestionnaireRepository,
    private val apiMapper: QuestionnaireConverter<QuestionnaireSummaryDTO>,
    private val repositoryPolicyService: PolicyTypeSource,
) : QuestionnaireListService {

    /**
     * Read anew on every access, so a changed policy type applies from the next fetch onward.
     */
    private val dataSource: DataSource
        get() = repositoryPolicyService.policyType

    override suspend fun fetchQuestionnaires(): Result<List<Questionnaire>, ApiError> {
        return when (dataSource) {
            DataSource.MOCK -> {
                TODO("Not implemented yet")
            }
            DataSource.API -> {
                return getQuestionnaireSummariesFromApi()
            }
        }
    }

    private suspend fun getQuestionnaireSummariesFromApi(): Result<List<Questionnaire>, ApiError> {
        return when (val response = radarApiService.getQuestionnaireSummaryList()) {
            is Result.Success -> {
                // Summaries whose data is null are dropped instead of failing the whole list; for
                // example, three summaries with one null data give two questionnaires.
                val questionnaires = response.value.mapNotNull {
                    it.data?.let { apiMapper.convert(it) }
                }
                Result.Success(questionnaires)
            }
            is Result.Error -> Result.Error(response.error)
        }
    }
}
