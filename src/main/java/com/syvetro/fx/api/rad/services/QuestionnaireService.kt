/*
 * Declares suspend operations for questionnaires: listing summaries, loading a questionnaire with
 * its segments and results, dismissing or postponing one, clearing them, and sending answers and
 * notification settings. Each call returns a Result with the expected payload type and ApiError as
 * the failure type.
 */
package com.syvetro.fx.api.rad.services

import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.models.AnswerDTO
import com.syvetro.fx.api.rad.models.NotificationsSubscriptionDTO
import com.syvetro.fx.api.rad.models.QuestionnaireDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummariesDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.core.Result

interface QuestionnaireService {

    suspend fun getQuestionnaireSummaries(): Result<QuestionnaireSummariesDTO, ApiError>

    /**
     * Single-item reads take an Int id and wrap their payload in ObjectDocDTO.
     */
    suspend fun getQuestionnaire(id: Int)
            : Result<ObjectDocDTO<QuestionnaireDTO>, ApiError>

    suspend fun getQuestionnaireResultSummaries(id: Int)
            : Result<ObjectDocDTO<QuestionnaireResultSummariesDTO>, ApiError>

    suspend fun getQuestionnaireResultDetails(id: Int)
            : Result<ObjectDocDTO<QuestionnaireResultDetailsDTO>, ApiError>

    /**
     * Unlike getQuestionnaireSummaries, this returns a plain List of individually wrapped
     * summaries.
     */
    suspend fun getQuestionnaireSummaryList(): Result<List<ObjectDocDTO<QuestionnaireSummaryDTO>>, ApiError>

    suspend fun hasPendingQuestionnaires(): Result<Boolean, ApiError>

    /**
     * Dismiss, postpone and segment calls take the id as a String, not the Int used by the reads
     * above.
     */
    suspend fun dismissQuestionnaire(questionnaireId: String): Result<Boolean, ApiError>

    suspend fun postponeQuestionnaire(questionnaireId: String): Result<Boolean, ApiError>

    /**
     * This is the only call whose success value is a nullable Boolean.
     */
    suspend fun clearQuestionnaires(): Result<Boolean?, ApiError>

    suspend fun getQuestionnaireSegments(questionnaireId: String): Result<ObjectDocDTO<QuestionnaireSegmentsDTO>, ApiError>

    /**
     * submitAnswer and updateAnswer accept the same AnswerDTO type.
     */
    suspend fun submitAnswer(answer: AnswerDTO): Result<Boolean, ApiError>

    suspend fun updateAnswer(answer: AnswerDTO): Result<Boolean, ApiError>

    suspend fun updateNotificationsSubscription(subscription: NotificationsSubscriptionDTO) :  Result<Boolean, ApiError>
}
