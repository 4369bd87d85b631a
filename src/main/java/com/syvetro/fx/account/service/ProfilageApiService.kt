/*
 * Wraps a remote account service behind the AccountApi contract, turning each HTTP call into a
 * Result instead of letting exceptions or raw status codes escape. Each public method moves to the
 * IO dispatcher and calls one endpoint through one of two Retrofit clients, either the anonymous
 * one or the authenticated one. A non-successful response has its error body read once, reported
 * through the event listener and then mapped by status code to a method-specific error type. A 400
 * body is parsed as an AuthenticationErrorResponse, and its per-parameter messages are collected
 * into a map keyed by AuthErrorType. Thrown IOExceptions become an "unspecified" error, and any
 * other exception becomes an "unknown" error with code -1.
 */
package com.syvetro.fx.account.service

import com.syvetro.fx.auth.error.toHttpErrorEvent
import com.syvetro.fx.api.login.errors.ApiCodeError
import com.syvetro.fx.api.login.errors.ApiError
import com.syvetro.fx.api.login.errors.ApiFieldError
import com.syvetro.fx.api.login.errors.ApiStatusError
import com.syvetro.fx.api.login.errors.AuthenticationErrorCode
import com.syvetro.fx.auth.model.AuthErrorType
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.api.login.model.AuthenticationErrorDetail
import com.syvetro.fx.api.login.model.AuthenticationErrorResponse
import com.syvetro.fx.auth.model.toDto
import com.syvetro.fx.auth.account.spi.AccountApi
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration
import com.syvetro.fx.api.login.services.retrofit.ProfilageApiRetrofitInterface
import com.syvetro.fx.api.login.services.retrofit.interceptors.AuthorizationRefreshInterceptor
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.common.monitoring.contracts.EventListener
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.common.io.services.JsonDeserializer
import com.syvetro.fx.core.network.service.RetrofitServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * The two Retrofit interfaces differ only in their HTTP clients: account creation and the email
 * call go through the anonymous one, while reading and updating user info go through the
 * authenticated one.
 */
class ProfilageApiService(
    private val configuration : LoginApiServiceConfiguration,
    private val logger: Logger,
    private val serializationService: JsonDeserializer,
    private val eventLogger: EventListener,
    private val refreshTokenInterceptor : AuthorizationRefreshInterceptor,
    private val authenticationInterceptor : Interceptor,
    private val anonymousApiService : ProfilageApiRetrofitInterface,
    private val authenticatedApiService : ProfilageApiRetrofitInterface
) : AccountApi {

    companion object {

        /**
         * Tag shared by debug logs and by every HTTP error event sent through logError.
         */
        private val TAG = LogTags.joinTags("Service", ProfilageApiService::class.java.simpleName)
    }

    // Builds an anonymous service with the extra interceptors only, and an authenticated one
    // that also carries the authentication and token refresh interceptors.
    constructor(
        configuration: LoginApiServiceConfiguration,
        logger: Logger,
        serializationService: JsonDeserializer,
        eventLogger: EventListener,
        refreshTokenInterceptor : AuthorizationRefreshInterceptor,
        authenticationInterceptor : Interceptor,
        vararg extraInterceptors: Interceptor
    ) : this(
        configuration,
        logger,
        serializationService,
        eventLogger,
        refreshTokenInterceptor,
        authenticationInterceptor,
        RetrofitServiceFactory(
            serviceClass = ProfilageApiRetrofitInterface::class.java,
            baseUrl = configuration.serviceUrl,
            client = RetrofitServiceFactory.createHttpClient(configuration.timeout, listOf(*extraInterceptors)),
            converterFactories = listOf(GsonConverterFactory.create())
        ).create(),
        RetrofitServiceFactory(
            serviceClass = ProfilageApiRetrofitInterface::class.java,
            baseUrl = configuration.serviceUrl,
            client = RetrofitServiceFactory.createHttpClient(
                configuration.timeout,
                listOf(authenticationInterceptor, refreshTokenInterceptor, *extraInterceptors)
            ),
            converterFactories = listOf(GsonConverterFactory.create())
        ).create())

    /**
     * Posts the token and email to the reset-password endpoint with the configured context; the
     * success value is only ever true, and every other outcome is a Failure.
     */
    override suspend fun verifyEmail(token: String, email: String): Result<Boolean, ApiStatusError> {
        return withContext(Dispatchers.IO) {
            try {
                val response = anonymousApiService.resetPassword(clientCredentials = token, path = configuration.resetPasswordEndpointUrl, email = email, context = configuration.context)

                if (response.isSuccessful) {
                    Result.Success(true)
                } else {
                    // The body stream can be read only once, so it is read into a string here and
                    // reused for both logging and JSON parsing; a missing body becomes an empty
                    // string.
                    val errorBody = response.errorBody()?.string() ?: ""

                    // Logged before the status mapping, so every non-2xx response is reported
                    // whatever error it maps to.
                    logError(response, errorBody, "resetPassword")

                    when (val code = response.code()) {

                        400 -> {
                            // Parsing may yield null for an empty or unparseable body; the
                            // null-safe chain below then gives an empty code list, an empty field
                            // map and an empty message.
                            val error = serializationService.fromJson<AuthenticationErrorResponse>(json = errorBody)
                            val errorCodes = error?.errors?.mapNotNull { it.code } ?: emptyList()
                            // The maintenance code wins over any field errors: a body with codes
                            // [other, maintenance] maps to BadRequestStatusError and its field
                            // messages are dropped.
                            if (errorCodes.contains(AuthenticationErrorCode.SYSTEM_IN_MAINTENANCE.code)) {
                                Result.Failure(ApiStatusError.BadRequestStatusError)
                            } else {
                                val errorMap = mapAuthenticationErrors(error?.errors)
                                val errorMessage = error?.message ?: ""
                                Result.Failure(ApiStatusError.InvalidFieldsStatusError(errorMessage, errorMap))
                            }
                        }

                        401 -> Result.Failure(ApiStatusError.UnauthorizedStatusError)

                        404 -> Result.Failure(ApiStatusError.NotFoundStatusError)

                        else -> Result.Failure(ApiStatusError.UnknownStatusError(code, response.message()))
                    }
                }
            } catch (e: Exception) {
                // IOException covers network-level failures such as timeouts or lost connections;
                // any other exception keeps its message with -1 as a code no HTTP response uses.
                if (e is IOException) {
                    Result.Failure(ApiStatusError.UnspecifiedStatusError)
                } else {
                    Result.Failure(ApiStatusError.UnknownStatusError(-1, e.message ?: ""))
                }
            }
        }
    }

    /**
     * Sends the user plus optional current and new passwords as one DTO; on success it returns the
     * user it was given, not the response body, which is only logged.
     */
    override suspend fun updateAccount(user: User, currentPassword: String?, newPassword: String?): Result<User, ApiFieldError> {
        return withContext(Dispatchers.IO) {
            try {
                // The authenticated client carries the authentication and token-refresh
                // interceptors, so credentials are added and refreshed outside this method.
                val response = authenticatedApiService.updateUserInfo(path = configuration.userInfosEndpointUrl, userDto = user.toDto(password = currentPassword, passwordNew = newPassword))

                if (response.isSuccessful) {
                    logger.log(LogLevel.DEBUG, TAG, "User info updated : ${response.body()}")
                    Result.Success(user)
                } else {
                    val errorMessage = response.errorBody()?.string() ?: ""

                    logError(response, errorMessage, "updateUserInfo")

                    when (val code = response.code()) {
                        400 -> {
                            val error = serializationService.fromJson<AuthenticationErrorResponse>(json = errorMessage)
                            val errorCodes = error?.errors?.mapNotNull { it.code } ?: emptyList()
                            if (errorCodes.contains(AuthenticationErrorCode.SYSTEM_IN_MAINTENANCE.code)) {
                                Result.Failure(ApiFieldError.BadRequestFieldError)
                            } else {
                                val errorMap = mapAuthenticationErrors(error?.errors)
                                // This shadows the raw body string in the 400 branch only; here it
                                // is the message parsed from the error response.
                                val errorMessage = error?.message ?: ""
                                Result.Failure(ApiFieldError.InvalidFieldsError(errorMessage, errorMap))
                            }
                        }
                        401 -> Result.Failure(ApiFieldError.UnauthorizedFieldError)
                        // 409 maps to a conflict with no detail, unlike 400, which keeps the
                        // per-field messages.
                        409 -> Result.Failure(ApiFieldError.ConflictFieldError)
                        else -> Result.Failure(ApiFieldError.UnknownFieldError(code, response.message()))
                    }
                }
            } catch (e: Exception) {
                if (e is IOException) {
                    Result.Failure(ApiFieldError.UnspecifiedFieldError)
                } else {
                    Result.Failure(ApiFieldError.UnknownFieldError(-1, e.message ?: ""))
                }
            }
        }
    }

    /**
     * Registers a new account through the anonymous client, passing the client credentials token
     * and the configured context.
     */
    override suspend fun createAccount(token: String, firstName: String, lastName: String, email: String, password: String): Result<User, ApiError> {
        return withContext(Dispatchers.IO) {
            try {
                val response = anonymousApiService.createAccount(
                    clientCredentials = token,
                    path = configuration.createAccountEndpointUrl,
                    email = email,
                    password = password,
                    firstName = firstName,
                    lastName = lastName,
                    context = configuration.context
                )
                if (response.isSuccessful) {
                    logger.log(LogLevel.DEBUG, TAG, "Account created")
                    // The successful result is built locally from the inputs: no id, no picture
                    // and an email marked unverified, since the response body is not read.
                    Result.Success(User(
                        id = null,
                        email = email,
                        isEmailVerified = false,
                        firstName = firstName,
                        lastName = lastName,
                        picture = null
                    ))
                } else {
                    val errorMessage = response.errorBody()?.string() ?: ""

                    logError(response, errorMessage, "createAccount")

                    when (val code = response.code()) {
                        400 -> {
                            val error = serializationService.fromJson<AuthenticationErrorResponse>(json = errorMessage)
                            val errorCodes = error?.errors?.mapNotNull { it.code } ?: emptyList()
                            if (errorCodes.contains(AuthenticationErrorCode.SYSTEM_IN_MAINTENANCE.code)) {
                                Result.Failure(ApiError.InvalidRequestError)
                            } else {
                                // Builds the same map that mapAuthenticationErrors produces,
                                // inline: entries with no parameter are skipped, and a null
                                // message becomes an empty string.
                                val errorMap = hashMapOf<AuthErrorType, String>().apply {
                                    error?.errors?.forEach {
                                        val parameter = it.parameter
                                        if (parameter != null) {
                                            this.put(
                                                parameter.toAuthenticationErrorField(),
                                                it.message ?: ""
                                            )
                                        }
                                    }
                                }
                                val errorMessage = error?.message ?: ""
                                Result.Failure(ApiError.InvalidFieldsError(errorMessage, errorMap))
                            }
                        }
                        // The 401 error carries the raw error body text, because the
                        // parsed-message variable exists only inside the 400 branch.
                        401 -> Result.Failure(ApiError.UnauthorizedError(errorMessage))
                        409 -> Result.Failure(ApiError.ConflictError)
                        else -> Result.Failure(ApiError.UnknownError(code, response.message()))
                    }
                }
            } catch (e: Exception) {
                if (e is IOException) {
                    Result.Failure(ApiError.UnspecifiedError)
                } else {
                    Result.Failure(ApiError.UnknownError(-1, e.message ?: ""))
                }
            }
        }
    }

    /**
     * Reads the current user through the authenticated client; only 401 gets a dedicated error,
     * and every other status keeps its code and message.
     */
    override suspend fun getAccount(): Result<User, ApiCodeError> {
        return withContext(Dispatchers.IO) {
            try {
                val response = authenticatedApiService.getUserInfo(configuration.userInfosEndpointUrl)
                if (response.isSuccessful) {
                    logger.log(LogLevel.DEBUG, TAG, "User info retrieved : ${response.body()}")
                    // A successful response still fails with a default UnknownCodeError when the
                    // body is null or the mapper returns null.
                    response.body()?.let { User.Mapper.fromDto(it) }?.let { Result.Success(it) } ?:
                        Result.Failure(ApiCodeError.UnknownCodeError())
                } else {
                    val errorMessage = response.errorBody()?.string() ?: ""

                    logError(response, errorMessage, "getUserInfo")

                    when (response.code()) {
                        401 -> Result.Failure(ApiCodeError.UnauthorizedCodeError)
                        else -> Result.Failure(ApiCodeError.UnknownCodeError(response.code(), response.message()))
                    }
                }
            } catch (e: Exception) {
                if (e is IOException) {
                    Result.Failure(ApiCodeError.UnspecifiedCodeError)
                } else {
                    Result.Failure(ApiCodeError.UnknownCodeError(-1, e.message ?: ""))
                }
            }
        }
    }

    /**
     * Collects per-parameter messages into a map. Details with no parameter are dropped, and a
     * repeated parameter keeps the last message; for example, [(email, "taken"), (null, "x"),
     * (email, "invalid")] gives {email-field → "invalid"}.
     */
    private fun mapAuthenticationErrors(errors : List<AuthenticationErrorDetail>?) : HashMap<AuthErrorType, String> {
        return hashMapOf<AuthErrorType, String>().apply {
            errors?.forEach {
                val parameter = it.parameter
                if (parameter != null) {
                    this.put(parameter.toAuthenticationErrorField(), it.message ?: "")
                }
            }
        }
    }

    /**
     * Converts the response, its already-read body text and the endpoint label into an HTTP error
     * event tagged with TAG, then hands it to the event listener.
     */
    private fun logError(response: Response<*>, errorMessage: String, message: String) = eventLogger.onEvent(response.toHttpErrorEvent(TAG, errorMessage, message))
}

/**
 * Reads json as T through the given deserializer, naming the type once as a type argument.
 */
private inline fun <reified T : Any> JsonDeserializer.fromJson(json: String): T? = fromJson(json, T::class)
