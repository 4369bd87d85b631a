package app.questionnaire.api

import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireSummaries
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.Result

interface QuestionnaireService {

    suspend fun fetchSummaries(): Result<QuestionnaireSummaries, ApiError>

    suspend fun fetchQuestionnaire(questionnaireId: Int): Result<Questionnaire, ApiError>

    /**
     * Single-answer form of saveAnswers. Both return a Boolean inside the Result, next to the
     * ApiError case.
     */
    suspend fun saveAnswer(
        userId: String,
        questionnaireId: Int,
        answer: AnswerChoice
    ): Result<Boolean, ApiError>

    suspend fun saveAnswers(
        userId: String,
        questionnaireId: Int,
        answers: List<AnswerChoice>
    ): Result<Boolean, ApiError>

    /**
     * Takes raw answer ids plus one segment id rather than AnswerChoice objects.
     */
    suspend fun saveSegmentAnswers(
        userId: String,
        questionnaireId: Int,
        answerIds: List<Int>,
        segmentId: Int
    ): Result<Boolean, ApiError>

}
