/*
 * Declares the suspend HTTP calls that Retrofit turns into a client for the questionnaire API.
 * Every method takes its target as a @Url argument, so callers build the full or relative address
 * themselves, and only secteurId and client_key are added as query parameters. The GET calls
 * decode their body through the ObjectDocDTO and ObjectsDocDTO wrappers, or through
 * QuestionnaireSummariesDTO, while the action calls return the raw ResponseBody unparsed. Results
 * come back wrapped in Response, so HTTP error statuses are reported in the result rather than
 * thrown, and callers must check isSuccessful before reading body().
 */
package com.syvetro.fx.api.rad.services.retrofit

import com.syvetro.fx.api.rad.models.AnswerDTO
import com.syvetro.fx.api.rad.models.NotificationsSubscriptionDTO
import com.syvetro.fx.api.rad.models.QuestionnaireDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummariesDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.api.rad.models.base.ObjectsDocDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Kept internal, so only code in this module can reference it. getMonRad differs from the other
 * calls because it expects a bare JSON array of ObjectDocDTO items instead of one wrapper object.
 * getQuestionnairesByDossierId takes no separate dossier parameter, and only secteurId is appended
 * to url. The two getQuestionnaire overloads share a name and differ only in the secteurId and
 * client_key query pair. notificationsSubscribe is the only method without the Content-type header
 * annotation. Because every method is a suspend function, network and I/O failures surface as
 * exceptions thrown from the call, not inside Response.
 */
internal interface RadarApiRetrofitInterface {

    /**
     * Get questionnaire
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getQuestionnaire(
        @Url url: String
    ): Response<ObjectDocDTO<QuestionnaireDTO>>

    /**
     * Get questionnaire for a sector, including the client key
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getQuestionnaire(
        @Url url: String,
        @Query("secteurId") secteurId: String,
        @Query("client_key") clientKey: String
    ): Response<ObjectDocDTO<QuestionnaireDTO>>

    /**
     * Get questionnaire segments
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getQuestionnaireSegments(
        @Url url: String
    ): Response<ObjectDocDTO<QuestionnaireSegmentsDTO>>

    /**
     * Get questionnaire result summary
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getQuestionnaireResultsSummary(
        @Url url: String
    ): Response<ObjectDocDTO<QuestionnaireResultSummariesDTO>>

    /**
     * Get questionnaire result details
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getQuestionnaireResultsDetails(
        @Url url: String
    ): Response<ObjectDocDTO<QuestionnaireResultDetailsDTO>>

    /**
     * Get all questionnaires for a sector
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getAllQuestionnaires(
        @Url url: String,
        @Query("secteurId") secteurId: String
    ): Response<ObjectsDocDTO<QuestionnaireDTO>>

    /**
     * Get questionnaires by dossier id for a sector
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getQuestionnairesByDossierId(
        @Url url: String,
        @Query("secteurId") secteurId: String
    ): Response<ObjectsDocDTO<QuestionnaireDTO>>

    /**
     * Get questionnaire summaries
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getQuestionnaires(
        @Url url: String
    ): Response<QuestionnaireSummariesDTO>

    /**
     * Get MonRad
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun getMonRad(
        @Url url: String
    ): Response<List<ObjectDocDTO<QuestionnaireSummaryDTO>>>

    /**
     * Reactivate a questionnaire
     */
    @Headers("Content-type: application/json")
    @GET
    suspend fun reactivateQuestionnaire(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Post an answer to a questionnaire
     */
    @Headers("Content-type: application/json")
    @POST
    suspend fun postAnswer(
        @Url url: String,
        @Body answer: AnswerDTO
    ): Response<ResponseBody>

    /**
     * Post multiple answers to a questionnaire
     */
    @Headers("Content-type: application/json")
    @POST
    suspend fun postAnswers(
        @Url url: String,
        @Body answer: AnswerDTO
    ): Response<ResponseBody>

    /**
     * Dismiss a questionnaire
     */
    @Headers("Content-type: application/json")
    @POST
    suspend fun dismissQuestionnaire(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Postpone a questionnaire
     */
    @Headers("Content-type: application/json")
    @POST
    suspend fun postponeQuestionnaire(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Dissociate an answer
     */
    @Headers("Content-type: application/json")
    @POST
    suspend fun dissociateAnswer(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Clear user stats
     */
    @Headers("Content-type: application/json")
    @POST
    suspend fun clearUserStats(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Clear all stats
     */
    @Headers("Content-type: application/json")
    @POST
    suspend fun clearAllStats(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Subscribe to notifications
     */
    @POST
    suspend fun notificationsSubscribe(
        @Url url: String,
        @Body data: NotificationsSubscriptionDTO
    ): Response<ResponseBody>
}
