/*
 * Serves questionnaire summaries, segments and details by checking the policy's data source on
 * each call and, for the API source, fetching from the remote questionnaire service. Each remote
 * call returns a Result. A success value is passed through the matching converter into a business
 * model. An error is rewrapped with the same ApiError, so callers see the remote failure as it
 * came.
 */
package app.business.services.repositories

import app.data.converters.ResultsDetailsConverter
import app.data.converters.ResultsSummaryConverter
import app.data.converters.SegmentsConverter

import app.policy.model.DataSource
import app.policy.source.PolicyTypeSource
import app.questionnaire.api.QuestionnaireResultsService

import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails
import ca.alrebex.app.business.models.QuestionnaireResultsSummary
import ca.alrebex.app.business.models.QuestionnaireSegments

import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.core.Result

class QuestionnaireResultsRepositoryService(
    private val radarApiService: QuestionnaireService,
    private val summaryMapper: ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>,
    private val detailsMapper: ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>,
    private val segmentsMapper: SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>,
    private val repositoryPolicyService: PolicyTypeSource
) : QuestionnaireResultsService {

    /**
     * Read again on every access, so a change in the policy type takes effect on the next fetch
     * without rebuilding this object.
     */
    private val dataSourceMode: DataSource
        get() {
            return repositoryPolicyService.policyType
        }

    override suspend fun fetchResultsSummary(questionnaireId: Int): Result<QuestionnaireResultsSummary, ApiError> {
        // The when is used as an exhaustive expression over the enum, so adding a DataSource value
        // fails compilation until every fetch handles it.
        return when (dataSourceMode) {
            DataSource.API -> getSummariesFromApi(questionnaireId)
            DataSource.MOCK -> TODO("Will be implemented if needed")
        }
    }

    override suspend fun fetchSegments(questionnaireId: Int): Result<QuestionnaireSegments, ApiError> {
        return when (dataSourceMode) {
            DataSource.API -> getSegmentsFromApi(questionnaireId)
            DataSource.MOCK -> TODO("Will be implemented if needed")
        }
    }

    override suspend fun fetchResultsDetails(questionnaire: Questionnaire): Result<QuestionnaireResultsDetails, ApiError> {
        return when (dataSourceMode) {
            DataSource.API -> getDetailsFromApi(questionnaire)
            DataSource.MOCK -> TODO("Will be implemented if needed")
        }
    }


    private suspend fun getDetailsFromApi(questionnaire: Questionnaire): Result<QuestionnaireResultsDetails, ApiError> {
        // Only the id is sent to the remote call, but the converter gets the whole questionnaire
        // along with the response.
        return when (val result = radarApiService.getQuestionnaireResultDetails(questionnaire.id)) {
            is Result.Success -> Result.Success(detailsMapper.convert(questionnaire, result.value))
            is Result.Error -> Result.Error(result.error)
        }
    }

    private suspend fun getSegmentsFromApi(id: Int): Result<QuestionnaireSegments, ApiError> {
        // The segments endpoint takes the id as a string, so 42 is sent as "42".
        return when (val result = radarApiService.getQuestionnaireSegments(id.toString())) {
            is Result.Success -> Result.Success(segmentsMapper.convert(result.value))
            is Result.Error -> Result.Error(result.error)
        }
    }

    private suspend fun getSummariesFromApi(id: Int): Result<QuestionnaireResultsSummary, ApiError> {
        // A new Result.Error is built around the same ApiError because the success type changes
        // from the DTO to the model, so the incoming result cannot be returned as it is.
        return when (val result = radarApiService.getQuestionnaireResultSummaries(id)) {
            is Result.Success -> Result.Success(summaryMapper.convert(result.value))
            is Result.Error -> Result.Error(result.error)
        }
    }
}
