/*
 * Implements the questionnaire service interface by sending every read and write to either a mock
 * repository or the remote API. The choice is made on each call from the data source reported by
 * the policy source. Reads fetch a raw result, convert a success value to domain models through
 * the injected converters, and pass errors through unchanged. In mock mode, writes report success
 * without contacting anything. In API mode, they build an answer DTO with a factory and send it to
 * the API service.
 */
package app.business.services.repositories

import app.data.converters.AnswerChoiceFactory
import app.data.converters.AnswerChoicesFactory
import app.data.converters.IntListFactory
import app.data.converters.MockQuestionnaireConverter
import app.data.converters.QuestionnaireConverter
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireSummaries
import app.policy.model.DataSource
import app.questionnaire.api.QuestionnaireService as IQuestionnaireRepositoryService
import app.policy.source.PolicyTypeSource
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.models.AnswerDTO
import com.syvetro.fx.api.rad.models.QuestionnaireDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.core.Result
import com.syvetro.fx.mock.rad.models.QuestionnaireMDO
import com.syvetro.fx.mock.rad.models.mapItemsToMDO
import com.syvetro.fx.questionnaire.QuestionnaireRepository

class QuestionnaireRepositoryService(
    private val radarApiService: QuestionnaireService,
    private val radarMockService: QuestionnaireRepository,
    private val apiMapper: MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>,
    private val apiSummaryMapper: QuestionnaireConverter<QuestionnaireSummaryDTO>,

    private val answerChoiceMapper: AnswerChoiceFactory<AnswerDTO>,
    private val answerChoicesMapper: AnswerChoicesFactory<AnswerDTO>,
    private val answerRangeMapper: IntListFactory<AnswerDTO>,

    private val mockMapper: MockQuestionnaireConverter<QuestionnaireMDO>,
    private val repositoryPolicyService: PolicyTypeSource
) : IQuestionnaireRepositoryService {
    /**
     * A getter rather than a stored value, so policyType is read again on every call and a change
     * of data source takes effect on the next call.
     */
    private val repositoryMode get() = repositoryPolicyService.policyType

    // DATA FETCHING
    private suspend fun getQuestionnaireFromApi(id: Int): Result<Questionnaire, ApiError> =
        when (val result = radarApiService.getQuestionnaire(id)) {
            is Result.Success -> Result.Success(apiMapper.convert(result.value))
            is Result.Error -> Result.Error(result.error)
        }

    /**
     * Unlike the API path this is not suspending, because the mock repository is called
     * synchronously; errors are rewrapped so the success type can change to Questionnaire.
     */
    private fun getQuestionnaireFromMock(id: Int): Result<Questionnaire, ApiError> =
        when (val result = radarMockService.getQuestionnaire(id)) {
            is Result.Success -> Result.Success(mockMapper.convert(result.value))
            is Result.Error -> Result.Error(result.error)
        }

    /**
     * mapNotNull drops any summary the converter turns into null, so three models with one
     * unconvertible give two summaries; the dismissed flag is copied from the response.
     */
    private suspend fun getQuestionnairesSummaryFromApi(): Result<QuestionnaireSummaries, ApiError> =
        when (val result = radarApiService.getQuestionnaireSummaries()) {
            is Result.Success -> Result.Success(
                QuestionnaireSummaries(
                    result.value.models.mapNotNull { summary -> apiSummaryMapper.convert(summary) },
                    result.value.hasDismissedQuestionnaire
                )
            )
            is Result.Error -> Result.Error(result.error)
        }

    /**
     * Each mock item is mapped to an MDO and run through the same mockMapper used for single
     * questionnaires, and the dismissed flag is fixed to false.
     */
    private fun getQuestionnairesSummaryFromMock(): Result<QuestionnaireSummaries, ApiError> =
        when (val result = radarMockService.getQuestionnaires()) {
            is Result.Success -> Result.Success(
                QuestionnaireSummaries(result.value.mapItemsToMDO().map { mockMapper.convert(it) }, false)
            )
            is Result.Error -> Result.Error(result.error)
        }


    /**
     * Used as an expression, this when must cover every DataSource value, so a new source will not
     * compile until it gets a branch here.
     */
    override suspend fun fetchSummaries(): Result<QuestionnaireSummaries, ApiError> = when (repositoryMode) {
        DataSource.MOCK -> getQuestionnairesSummaryFromMock()
        DataSource.API -> getQuestionnairesSummaryFromApi()
    }

    override suspend fun fetchQuestionnaire(questionnaireId: Int): Result<Questionnaire, ApiError> = when (repositoryMode) {
        DataSource.MOCK -> getQuestionnaireFromMock(questionnaireId)
        DataSource.API -> getQuestionnaireFromApi(questionnaireId)
    }



    // NETWORK CALLS
    override suspend fun saveAnswer(questionnaireId: String, questionId: Int, answer: AnswerChoice): Result<Boolean, ApiError> = when (repositoryMode) {
        // The answer is ignored and nothing is sent or kept, so the mock path cannot fail.
        DataSource.MOCK -> Result.Success(true)
        DataSource.API -> {
            // A single choice goes to updateAnswer, while the list and range variants below use
            // submitAnswer.
            val answerDTO = answerChoiceMapper.create(questionnaireId, questionId, answer)
            radarApiService.updateAnswer(answerDTO)
        }
    }

    override suspend fun saveAnswers(questionnaireId: String, questionId: Int, answers: List<AnswerChoice>): Result<Boolean, ApiError> = when (repositoryMode) {
        DataSource.MOCK -> Result.Success(true)
        DataSource.API -> {
            // All choices for the question go into one DTO, so they are submitted in one request.
            val answerDTO = answerChoicesMapper.create(questionnaireId, questionId, answers)
            radarApiService.submitAnswer(answerDTO)
        }
    }

    /**
     * In mock mode any values are accepted, an empty list included, and none are checked.
     */
    override suspend fun saveSegmentAnswers(questionnaireId: String, questionId: Int, values: List<Int>, progressionType: Int): Result<Boolean, ApiError> = when (repositoryMode) {
        DataSource.MOCK -> Result.Success(true)
        DataSource.API -> {
            // The selected values and the progression type are packed into one answer for the question.
            val answerDTO = answerRangeMapper.create(questionnaireId, questionId, values, progressionType)
            radarApiService.submitAnswer(answerDTO)
        }
    }
}
