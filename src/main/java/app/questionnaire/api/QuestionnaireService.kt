/*
 * Suspending questionnaire operations: fetching summaries, fetching one questionnaire by numeric
 * id, and saving one or more answers to a question. Every call returns a Result holding either the
 * value or an ApiError.
 */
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
     * Saving identifies the questionnaire by a String id, unlike the Int id that
     * fetchQuestionnaire takes.
     */
    suspend fun saveAnswer(
        questionnaireId: String,
        questionId: Int,
        answer: AnswerChoice
    ): Result<Boolean, ApiError>

    suspend fun saveAnswers(
        questionnaireId: String,
        questionId: Int,
        answers: List<AnswerChoice>
    ): Result<Boolean, ApiError>

    /**
     * Takes raw values plus one progression type rather than AnswerChoice objects.
     */
    suspend fun saveSegmentAnswers(
        questionnaireId: String,
        questionId: Int,
        values: List<Int>,
        progressionType: Int
    ): Result<Boolean, ApiError>

}
