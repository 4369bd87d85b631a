/*
 * Implements QuestionnaireService over HTTP: each public method builds an endpoint URL from
 * ConfigLoader and calls the matching method on a Retrofit proxy. The proxy is created once in
 * init, over an OkHttp client that carries the interceptor chain and a Gson converter. Every call
 * goes through one of two wrappers. Both switch to the IO dispatcher and turn status codes and
 * exceptions into ApiError values. apiCall returns the parsed body, while apiBooleanCall only
 * reports whether the status was successful.
 */
package com.syvetro.fx.api.rad.radarapi

import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor
import com.syvetro.fx.api.rad.interceptors.CacheControlInterceptor
import com.syvetro.fx.api.rad.models.AnswerDTO
import com.syvetro.fx.api.rad.models.NotificationsSubscriptionDTO
import com.syvetro.fx.api.rad.models.QuestionnaireDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummariesDTO
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.api.rad.services.SessionInfo
import com.syvetro.fx.api.rad.services.retrofit.RadarApiRetrofitInterface
import com.syvetro.fx.config.ApiEndpoint
import com.syvetro.fx.config.ClientTarget
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.network.service.RetrofitServiceFactory
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory

/**
 * configuration supplies the client timeout and a value for the Retrofit factory,
 * configurationService resolves every endpoint URL, and defaultInterceptor may be empty, leaving
 * only cache control and authorization in the chain.
 */
internal class RadarApiService(
    private val configuration: SessionInfo,
    private val configurationService: ConfigLoader,
    authenticationInterceptor: AuthorizationInterceptor,
    vararg defaultInterceptor: Interceptor
) : QuestionnaireService {
    /**
     * Assigned once in init and shared by every endpoint method; all its methods take a full URL
     * rather than a relative path.
     */
    private val radarApi: RadarApiRetrofitInterface

    init {
        // Interceptors go to the client in list order: cache control, then any caller-supplied
        // ones in the order they were given, then authorization, so a request retried by a
        // caller-supplied one (the refresh interceptor) gets the current key.
        val interceptors: MutableList<Interceptor> = mutableListOf<Interceptor>(CacheControlInterceptor()).apply {
            addAll(defaultInterceptor)
            add(authenticationInterceptor)
        }
        // The timeout comes from configuration.expiryTime, and the client receives a read-only
        // copy of the interceptor list.
        val client = RetrofitServiceFactory.createHttpClient(
            timeout = configuration.expiryTime,
            interceptors= interceptors.toList()
        )
        // Gson is the only converter, so every DTO result is parsed from the response as JSON by
        // Gson.
        val converters = listOf(GsonConverterFactory.create())

        radarApi = RetrofitServiceFactory(
            RadarApiRetrofitInterface::class.java,
            configuration.token,
            client,
            converters
        ).create()
    }

    /**
     * Runs [call] on the IO dispatcher for a request whose body is ignored and maps
     * the HTTP status or the thrown exception to a Result.
     *
     * @param call Lambda expression performing the API call
     * @return Result<Boolean, ApiError>, `true` for any successful status
     */
    private suspend fun apiBooleanCall(
        call: suspend () -> Response<ResponseBody>
    ): Result<Boolean, ApiError> = withContext(Dispatchers.IO) {
        try {
            // URL building runs inside this lambda, so it also executes on the IO dispatcher, and
            // anything it throws is mapped by the catch below.
            val response = call()

            // isSuccessful covers 200 to 299, and the other codes are tested in order. For
            // example, a 404 with message "Not Found" becomes NotFound("Not Found"), while a 400
            // matches nothing and becomes UnknownError(400, message).
            when {
                response.isSuccessful -> Result.Success(true)
                response.code() == 401 -> Result.Failure(ApiError.Unauthorized)
                response.code() == 403 -> Result.Failure(ApiError.Forbidden)
                response.code() == 404 -> Result.Failure(ApiError.NotFound(response.message()))
                response.code() == 409 -> Result.Failure(ApiError.Conflict(response.message()))
                response.code() == 500 ||
                        response.code() == 502 ||
                        response.code() == 503 -> Result.Failure(
                    ApiError.ServerError(response.message())
                )
                // 598 is reported as NetworkError, the same value a socket timeout produces below.
                response.code() == 598 -> Result.Failure(ApiError.NetworkError)
                else -> Result.Failure(ApiError.UnknownError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            // SocketTimeoutException is a subclass of IOException, so it must be tested first or
            // timeouts would become Unspecified. A non-IO exception with a null message becomes
            // UnknownError(-1, "").
            when (e) {
                is SocketTimeoutException -> Result.Failure(ApiError.NetworkError)
                is IOException -> Result.Failure(ApiError.Unspecified)
                else -> Result.Failure(ApiError.UnknownError(-1, e.message ?: ""))
            }
        }
    }


    /**
     * Runs [call] on the IO dispatcher and maps the response body, the HTTP status or
     * the thrown exception to a Result. A successful response without a body is a failure.
     *
     * @param call Lambda expression performing the API call
     * @return Result<T, ApiError> representing success or failure
     */
    private suspend fun <T> apiCall(
        call: suspend () -> Response<T>
    ): Result<T, ApiError> = withContext(Dispatchers.IO) {
        try {
            val response = call()

            when {
                response.isSuccessful -> {
                    // A success status with no parsed body, such as a 204, becomes
                    // UnknownError(204, message). Endpoints that return no content therefore go
                    // through apiBooleanCall instead.
                    val body = response.body()
                    if (body != null) {
                        Result.Success(body)
                    } else {
                        Result.Failure(ApiError.UnknownError(response.code(), response.message()))
                    }
                }
                response.code() == 401 -> Result.Failure(ApiError.Unauthorized)
                response.code() == 403 -> Result.Failure(ApiError.Forbidden)
                response.code() == 404 -> Result.Failure(ApiError.NotFound(response.message()))
                response.code() == 409 -> Result.Failure(ApiError.Conflict(response.message()))
                // This status mapping matches apiBooleanCall case for case, so a change to one
                // should be made to both.
                response.code() == 500 ||
                        response.code() == 502 ||
                        response.code() == 503 -> Result.Failure(
                    ApiError.ServerError(response.message())
                )
                response.code() == 598 -> Result.Failure(ApiError.NetworkError)
                else -> Result.Failure(ApiError.UnknownError(response.code(), response.message()))
            }
        } catch (e: Exception) {
            when (e) {
                is SocketTimeoutException -> Result.Failure(ApiError.NetworkError)
                is IOException -> Result.Failure(ApiError.Unspecified)
                else -> Result.Failure(ApiError.UnknownError(-1, e.message ?: ""))
            }
        }
    }


    /**
     * Each endpoint follows this pattern: resolve the URL for ClientTarget.RADAR and an
     * ApiEndpoint, then pass it to the proxy inside a wrapper that maps errors.
     */
    override suspend fun getQuestionnaireSummaries(): Result<QuestionnaireSummariesDTO, ApiError> = apiCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.QUESTIONNAIRES)
        radarApi.getQuestionnaires(url)
    }

    override suspend fun getQuestionnaire(id: Int): Result<ObjectDocDTO<QuestionnaireDTO>, ApiError> = apiCall {
        // replace swaps every "{id}" in the resolved URL, so an id of 42 puts the text 42 in each
        // place the template contains the placeholder.
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.QUESTIONNAIRE).replace("{id}", id.toString())
        radarApi.getQuestionnaire(url)

    }

    /**
     * The result is the raw list of wrapped summaries, with no outer DTO.
     */
    override suspend fun getQuestionnaireSummaryList(): Result<List<ObjectDocDTO<QuestionnaireSummaryDTO>>, ApiError> = apiCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.MON_RAD)
        radarApi.getMonRad(url)
    }

    override suspend fun getQuestionnaireResultSummaries(id: Int): Result<ObjectDocDTO<QuestionnaireResultSummariesDTO>, ApiError> = apiCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.QUESTIONNAIRES_RESULTS_SUMMARY).replace("{id}", id.toString())
        radarApi.getQuestionnaireResultsSummary(url)
    }

    override suspend fun dismissQuestionnaire(questionnaireId: String): Result<Boolean, ApiError> = apiBooleanCall {
        // The string id goes into the URL exactly as given, and the response body is never read.
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.DISMISS_QUESTIONNAIRE).replace("{id}", questionnaireId)
        radarApi.dismissQuestionnaire(url)
    }

    /**
     * The result is true for any 2xx answer to the REACTIVATE_QUESTIONNAIRES request and a Failure
     * otherwise. The body is not read for content.
     */
    override suspend fun hasPendingQuestionnaires(): Result<Boolean, ApiError> = apiBooleanCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.REACTIVATE_QUESTIONNAIRES)
        radarApi.reactivateQuestionnaire(url)
    }

    override suspend fun getQuestionnaireResultDetails(id: Int): Result<ObjectDocDTO<QuestionnaireResultDetailsDTO>, ApiError> = apiCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.QUESTIONNAIRES_RESULTS_DETAILS).replace("{id}", id.toString())
        radarApi.getQuestionnaireResultsDetails(url)
    }

    /**
     * Sends the answer to the ANSWERS URL through postAnswers, and only the status decides the
     * result.
     */
    override suspend fun submitAnswer(answer: AnswerDTO): Result<Boolean, ApiError> = apiBooleanCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.ANSWERS)
        radarApi.postAnswers(url, answer)
    }

    override suspend fun getQuestionnaireSegments(questionnaireId: String): Result<ObjectDocDTO<QuestionnaireSegmentsDTO>, ApiError> = apiCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.QUESTIONNAIRE_SEGMENTS).replace("{id}", questionnaireId)
        radarApi.getQuestionnaireSegments(url)
    }

    /**
     * Targets the same ANSWERS URL as submitAnswer but goes through the separate postAnswer
     * interface method.
     */
    override suspend fun updateAnswer(answer: AnswerDTO): Result<Boolean, ApiError> = apiBooleanCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.ANSWERS)
        radarApi.postAnswer(url, answer)
    }

    /**
     * Calls the DROP_USER_DATA endpoint through dissociateAnswer, and success means only a 2xx
     * status.
     */
    override suspend fun clearQuestionnaires(): Result<Boolean, ApiError> = apiBooleanCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.DROP_USER_DATA)
        radarApi.dissociateAnswer(url)
    }

    /**
     * The subscription DTO is passed as the request argument to notificationsSubscribe, and the
     * reply body is discarded.
     */
    override suspend fun updateNotificationsSubscription(subscription: NotificationsSubscriptionDTO): Result<Boolean, ApiError> = apiBooleanCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.NOTIFICATIONS_SUBSCRIBE)
        radarApi.notificationsSubscribe(url, subscription)
    }

    /**
     * Like dismissQuestionnaire, the string id replaces every "{id}" and only the status is
     * checked.
     */
    override suspend fun postponeQuestionnaire(questionnaireId: String): Result<Boolean, ApiError> = apiBooleanCall {
        val url = configurationService.buildUrl(ClientTarget.RADAR, ApiEndpoint.POSTPONE_QUESTIONNAIRE).replace("{id}", questionnaireId)
        radarApi.postponeQuestionnaire(url)
    }
}
