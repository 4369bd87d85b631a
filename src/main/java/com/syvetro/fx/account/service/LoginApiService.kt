/*
 * Obtains tokens from the configured login endpoint for three grants: password login, refresh and
 * client credentials. The companion builds two Retrofit interfaces, one per host, and the
 * secondary constructor gives both the same timeout and interceptors. Each public call switches to
 * the IO dispatcher, calls one interface and turns the outcome into a Result. Success bodies are
 * converted to grant models, and error responses are read once, reported through logResponseError
 * and mapped by status code. IOException and other exceptions become their own ApiMessageError
 * values.
 */
package com.syvetro.fx.account.service

import com.syvetro.fx.config.HostSettings
import com.syvetro.fx.api.login.errors.ApiMessageError
import com.syvetro.fx.api.login.errors.ApiMessageError.BadRequestMessageError
import com.syvetro.fx.api.login.errors.ApiMessageError.UnauthorizedMessageError
import com.syvetro.fx.api.login.errors.ApiMessageError.UnknownCodedMessageError
import com.syvetro.fx.api.login.errors.ApiMessageError.UnspecifiedMessageError
import com.syvetro.fx.api.login.model.RefreshTokenResponse
import com.syvetro.fx.api.login.services.retrofit.ClientCredentialsApiRetrofitInterface
import com.syvetro.fx.api.login.services.retrofit.LoginApiRetrofitInterface
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration
import com.syvetro.fx.auth.account.spi.SessionApi
import com.syvetro.fx.auth.error.toHttpErrorEvent
import com.syvetro.fx.auth.model.ClientAuthorizationGrant
import com.syvetro.fx.auth.model.GrantType
import com.syvetro.fx.auth.model.UserAuthorizationGrant
import com.syvetro.fx.auth.model.toModel as toClientAuthorizationGrant
import com.syvetro.fx.auth.model.toModel as toUserAuthorizationGrant
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.Result.Companion.Failure
import com.syvetro.fx.core.Result.Success
import com.syvetro.fx.core.network.service.RetrofitServiceFactory
import com.syvetro.fx.core.common.monitoring.contracts.EventListener
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import java.io.IOException

class LoginApiService(
    private val configuration: LoginApiServiceConfiguration,
    private val logger: Logger,
    private val eventLogger: EventListener,
    private val loginRetrofitService: LoginApiRetrofitInterface,
    private val clientCredentialsService: ClientCredentialsApiRetrofitInterface
) : SessionApi {
    companion object {
        /**
         * Shared by the debug log in the Success helper and by every error event built in
         * logResponseError.
         */
        private val TAG = LogTags.joinTags("Service", LoginApiService::class.java.simpleName)

        /**
         * Builds the interface used by login and refresh; its base URL depends on both tenant and
         * policy, while the client-credentials one uses only the tenant.
         */
        private fun createLoginService(
            configuration: LoginApiServiceConfiguration,
            extraInterceptors: List<Interceptor>
        ): LoginApiRetrofitInterface {
            val uri = String.format(
                HostSettings.baseUrl("https://%1\$s.b2clogin.com/") + "%1\$s.onmicrosoft.com/%2\$s/",
                configuration.b2cTenant,
                configuration.b2cPolicyName
            )

            val httpClient = RetrofitServiceFactory.createHttpClient(
                configuration.timeout,
                extraInterceptors
            )

            return RetrofitServiceFactory(
                LoginApiRetrofitInterface::class.java,
                uri,
                httpClient,
                listOf(GsonConverterFactory.create())
            ).create()
        }

        private fun createClientCredentialsService(
            configuration: LoginApiServiceConfiguration,
            extraInterceptors: List<Interceptor>
        ): ClientCredentialsApiRetrofitInterface {
            val uri = String.format(
                HostSettings.baseUrl("https://login.microsoftonline.com/") + "%1\$s.onmicrosoft.com/",
                configuration.b2cTenant
            )

            val httpClient = RetrofitServiceFactory.createHttpClient(
                configuration.timeout,
                extraInterceptors
            )

            return RetrofitServiceFactory(
                ClientCredentialsApiRetrofitInterface::class.java,
                uri,
                httpClient,
                listOf(GsonConverterFactory.create())
            ).create()
        }
    }

    /**
     * The vararg interceptors become one list that is given to both factories, so requests from
     * both services pass through the same interceptors. The primary constructor takes ready-made
     * interfaces instead.
     */
    constructor(
        configuration: LoginApiServiceConfiguration,
        logger: Logger,
        eventLogger: EventListener,
        vararg extraInterceptors: Interceptor
    ) : this(
        configuration,
        logger,
        eventLogger,
        createLoginService(
            configuration,
            extraInterceptors.toList()
        ),
        createClientCredentialsService(
            configuration,
            extraInterceptors.toList()
        )
    )

    /**
     * Password grant: sends the user's credentials with the client id, secret and full scope
     * string, and asks for an id_token response.
     */
    override suspend fun fetchToken(
        username: String,
        password: String
    ): Result<UserAuthorizationGrant, ApiMessageError> =
        withContext(Dispatchers.IO) {
            // withContext runs the request, the error-body read and the mapping on the IO
            // dispatcher, and the value of the block is the returned Result.
            try {
                val response = loginRetrofitService.login(
                    url = configuration.loginEndpointUrl,
                    grantType = GrantType.PASSWORD.value,
                    clientId = configuration.clientId,
                    clientSecret = configuration.clientSecret,
                    username = username,
                    password = password,
                    scope = configuration.fullScopes,
                    responseType = "id_token"
                )

                if (response.isSuccessful) {
                    // Resolves to the private Success overload below, which converts the body and
                    // fails when it is null.
                    Success(response.body())
                } else {
                    // The error body is read only once and reused for both the event and
                    // BadRequestMessageError; a missing body becomes an empty string.
                    val messageBody = response.errorBody()?.string() ?: ""
                    logResponseError(response, messageBody, "login")

                    // Only 400 carries the raw body; 401 maps to UnauthorizedMessageError, and any
                    // other code, for example 503, becomes UnknownCodedMessageError(503, status
                    // message).
                    when (response.code()) {
                        400 -> Failure(BadRequestMessageError(messageBody))
                        401 -> Failure(UnauthorizedMessageError)
                        else -> Failure(
                            UnknownCodedMessageError(
                                response.code(),
                                response.message()
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                // IOException, which covers connection failures and timeouts, becomes
                // UnspecifiedMessageError. Any other exception becomes code -1 with its message,
                // or with an empty message when it has none.
                when (exception) {
                    is IOException -> Failure(UnspecifiedMessageError)
                    else -> Failure(UnknownCodedMessageError(-1, exception.message ?: ""))
                }
            }
        }

    override suspend fun fetchUserInfo(): Result<ClientAuthorizationGrant, ApiMessageError> =
        withContext(Dispatchers.IO) {
            try {
                val response = clientCredentialsService.getClientCredentials(
                    url = configuration.loginEndpointUrl,
                    grantType = GrantType.CLIENT_CREDENTIALS.value,
                    clientId = configuration.clientId,
                    clientSecret = configuration.clientSecret,
                    scope = configuration
                        .credentialsScope
                        .formatApiScopes(
                            configuration.b2cTenant,
                            configuration.clientCredentialsAppId
                        )
                )

                // A null body or a null conversion result fails with the real HTTP status, for
                // example 200. In the same case the login path reports -1.
                if (response.isSuccessful) {
                    response
                        .body()
                        ?.toClientAuthorizationGrant()
                        ?.let { clientAuthorizationGrant ->
                            Success(clientAuthorizationGrant)
                        }
                        ?: Failure(
                            UnknownCodedMessageError(
                                response.code(),
                                response.message()
                            )
                        )
                } else {
                    val messageBody = response.errorBody()?.string() ?: ""
                    logResponseError(response, messageBody, "getClientCredentials")

                    // This call has no 400 branch, so a 400 here ends as
                    // UnknownCodedMessageError(400, status message).
                    when (response.code()) {
                        401 -> Failure(UnauthorizedMessageError)
                        else -> Failure(UnknownCodedMessageError(response.code(), response.message()))
                    }
                }
            } catch (exception: Exception) {
                when (exception) {
                    is IOException -> Failure(UnspecifiedMessageError)
                    else -> Failure(UnknownCodedMessageError(-1, exception.message ?: ""))
                }
            }
        }

    /**
     * Uses the same interface and endpoint as fetchToken but sends only the grant type and refresh
     * token; the other login parameters take the interface's declared defaults.
     */
    override suspend fun refreshToken(refreshToken: String): Result<UserAuthorizationGrant, ApiMessageError> =
        withContext(Dispatchers.IO) {
            try {
                val response = loginRetrofitService.login(
                    url = configuration.loginEndpointUrl,
                    grantType = GrantType.REFRESH_TOKEN.value,
                    refreshToken = refreshToken
                )

                if (response.isSuccessful) {
                    Success(response.body())
                } else {
                    val messageBody = response.errorBody()?.string() ?: ""
                    logResponseError(response, messageBody, "login")

                    // Unlike fetchToken, a 400 is not singled out and falls into
                    // UnknownCodedMessageError.
                    when (response.code()) {
                        401 -> Failure(UnauthorizedMessageError)
                        else -> Failure(
                            UnknownCodedMessageError(
                                response.code(),
                                response.message()
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                when (exception) {
                    is IOException -> Failure(UnspecifiedMessageError)
                    else -> Failure(UnknownCodedMessageError(-1, exception.message ?: ""))
                }
            }
        }

    /**
     * Named like Result.Success, so the body conversions above resolve here. The final
     * Success(grantType) passes a UserAuthorizationGrant, which does not match this overload and
     * so builds the real Result.Success.
     */
    private fun Success(response: RefreshTokenResponse?): Result<UserAuthorizationGrant, ApiMessageError> {
        val grantType = response?.toUserAuthorizationGrant()
            ?: return Failure(UnknownCodedMessageError(-1, "UserAuthorizationGrantDTO and his members should never be null on Success"))

        logger.log(
            LogLevel.DEBUG,
            TAG,
            "Success, token received"
        )

        return Success(grantType)
    }

    /**
     * Turns the failed response into an HTTP error event carrying TAG, the body already read and
     * the method label, and passes it to the event listener.
     */
    private fun logResponseError(response: Response<*>, responseBody: String, method: String) {
        val event = response.toHttpErrorEvent(TAG, responseBody, method)
        eventLogger.onEvent(event)
    }
}
