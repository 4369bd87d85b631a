/*
 * Manages a user's session: it signs in, creates and updates accounts, refreshes tokens and tells
 * listeners when the session state changes, keeping accounts in an account repository and the last
 * username in string preferences. The properties are built in order: event logger, token
 * refresher, auth API, account API and login service, each using the ones before it. An injected
 * account API or login service replaces the built one. The current user is cached in userInfo and
 * counts as logged in only while that cache is set and an access token is stored. Sign-in runs
 * signIn, then handleLoginResponse and loadUserInfo; a session refresh runs fetchAuthToken, then
 * onGetInitialUserAuthTokenSuccess on the main dispatcher.
 */
package com.syvetro.fx.account.service

import android.content.Context
import android.os.Build
import com.syvetro.fx.storage.provider.LogstashService as EventLoggingService
import com.syvetro.fx.logfilter.LogFilterMarker
import com.syvetro.fx.api.login.errors.ApiCodeError
import com.syvetro.fx.api.login.errors.ApiCodeError.UnauthorizedCodeError
import com.syvetro.fx.api.login.errors.ApiCodeError.UnknownCodeError
import com.syvetro.fx.api.login.errors.ApiCodeError.UnspecifiedCodeError
import com.syvetro.fx.api.login.errors.ApiCodeError.UnspecifiedZeroError
import com.syvetro.fx.api.login.errors.ApiCodeOnlyError
import com.syvetro.fx.api.login.errors.ApiFieldError
import com.syvetro.fx.api.login.errors.ApiFieldError.UnspecifiedEmptyFieldError
import com.syvetro.fx.api.login.errors.ApiStatusError
import com.syvetro.fx.api.login.errors.ApiMessageError as LoginError
import com.syvetro.fx.api.login.errors.ApiMessageError.UnauthorizedMessageError
import com.syvetro.fx.api.login.errors.ApiMessageError.UnknownCodedMessageError
import com.syvetro.fx.api.login.errors.ApiMessageError.UnspecifiedEmptyError
import com.syvetro.fx.api.login.errors.ApiMessageError.UnspecifiedMessageError
import com.syvetro.fx.api.login.errors.ApiError as RegistrationError
import com.syvetro.fx.auth.model.GrantType
import com.syvetro.fx.auth.model.SessionState
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.auth.account.spi.AccountApi
import com.syvetro.fx.auth.account.spi.AccountRepository
import com.syvetro.fx.auth.account.spi.SessionApi as AuthApi
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.auth.account.spi.LoginApi
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration
import com.syvetro.fx.api.login.services.retrofit.interceptors.AccountTokenProvider
import com.syvetro.fx.api.login.services.retrofit.interceptors.AuthorizationRefreshInterceptor
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result as Outcome
import com.syvetro.fx.core.errorValueOrNull as errorValue
import com.syvetro.fx.core.successValueOrNull as successValue
import com.syvetro.fx.core.network.service.provider.Supplier
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.common.io.GsonDeserializer
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.logstash.models.DefaultLogstashInfo
import com.syvetro.fx.logstash.models.DeviceType
import com.syvetro.fx.logstash.models.LogstashAction
import com.syvetro.fx.logstash.services.retrofit.LogstashRetrofitInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Session service whose primary constructor accepts an optional login service and account API;
 * when either is null, a default is built from the configuration, and the extra interceptors go to
 * every client it builds.
 */
@Suppress("TooManyFunctions")
open class UserAccountService(
    private var configuration: LoginApiServiceConfiguration,
    apiServiceBuilder: Supplier<LogstashRetrofitInterface>,
    eventStorageService: LogFilterMarker,
    private val accountManagerService: AccountRepository,
    private val sharedPrefsService: StringPreferences,
    private val logger: Logger,
    private val userAgent: String,
    private val appName: String,
    private val appVersion: String,
    private val getEnvironmentName: () -> String,
    private val getDeviceType: () -> DeviceType,
    private val authRepository: LoginApi?,
    private val remoteService: AccountApi?,
    vararg extraInterceptors: Interceptor
) : AuthSession {
    companion object {
        /**
         * Tag joined from "Service" and the class simple name; every log call in this class uses
         * it.
         */
        private val TAG = LogTags.joinTags(
            "Service",
            UserAccountService::class.java.simpleName
        )
    }

    /**
     * Cached current user, set by sign-in, refresh, account reload and changePassword, and cleared
     * by logout or by getCurrentAccount once no access token is stored.
     */
    private var userInfo: User? = null
    /**
     * Build.VERSION.BASE_OS exists only from API 23, so older devices use RELEASE instead; a
     * release of "5.1" with codename "REL" gives "5.1_REL".
     */
    private val osVersion =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) "${Build.VERSION.BASE_OS}_${Build.VERSION.CODENAME}" else "${Build.VERSION.RELEASE}_${Build.VERSION.CODENAME}"

    /**
     * The lambda runs again for each log event, so the timestamp, environment, session id and
     * account id are read at log time. The time is in whole seconds, for example 12345 ms gives
     * "12". Missing preference values become empty strings. Reading the account id calls
     * getCurrentAccount, which can clear the cached user.
     */
    private val logContextProvider: () -> DefaultLogstashInfo = {
        DefaultLogstashInfo(
            userAgent,
            osVersion,
            appVersion,
            appName,
            getEnvironmentName(),
            "${Build.BRAND}_${Build.MANUFACTURER}_${Build.MODEL}",
            (System.currentTimeMillis() / 1000).toString(),
            (sharedPrefsService.get<Any>("appInstanceIdKey") as String?) ?: "",
            getDeviceType(),
            (sharedPrefsService.get<Any>("sessionIdKey") as String?) ?: "",
            getCurrentAccount()?.id,
            action = LogstashAction("", emptyList())
        )
    }

    /**
     * Concurrent map so that notifyAuthenticationStateChanged can iterate over it while listeners
     * are added or removed on other threads.
     */
    private val authStateListeners = ConcurrentHashMap<String, (SessionState) -> Unit>()
    private val eventLogger =
        EventLoggingService(logContextProvider, apiServiceBuilder, eventStorageService, logger)
    /**
     * Kotlin runs property initializers in declaration order, so this must stay above authApi,
     * which takes it as an argument.
     */
    private val tokenRefresher = LoginEventLoggerService(eventLogger, this)
    private val cookieJar = GsonDeserializer()

    /**
     * The lambda defers the call to getAccessToken, so loginService, which is declared further
     * down, need not exist while this interceptor is built.
     */
    private val tokenAuthenticator =
        AuthorizationRefreshInterceptor({ getAccessToken() }, logger)
    private val authInterceptor = AccountTokenProvider(accountManagerService).getAuthorizationHeader()
    private val extraInterceptors = extraInterceptors

    private var authApi: AuthApi = LoginApiService(
        configuration,
        logger,
        tokenRefresher,
        *extraInterceptors
    )

    /**
     * Calls the open getters getTokenAuthenticator and getAuthInterceptor while the object is
     * being constructed, so a subclass override runs before the subclass's own fields are
     * initialized.
     */
    private var sessionService: AccountApi = remoteService ?: ProfilageApiService(
        configuration,
        logger,
        cookieJar,
        tokenRefresher,
        getTokenAuthenticator(),
        getAuthInterceptor(),
        *extraInterceptors
    )

    /**
     * Must come after authApi and sessionService, because the default login service is built from
     * both.
     */
    private var loginService: LoginApi = authRepository ?: AuthenticationService(
        accountManagerService,
        logger,
        authApi,
        sessionService
    )

    /**
     * Builds the account repository from the context and the configured account type, and passes
     * null for both APIs so the default services are built.
     */
    constructor(
        context: Context,
        configuration: LoginApiServiceConfiguration,
        apiServiceBuilder: Supplier<LogstashRetrofitInterface>,
        eventStorageService: LogFilterMarker,
        sharedPrefsService: StringPreferences,
        logger: Logger,
        userAgent: String,
        appName: String,
        appVersion: String,
        getEnvironmentName: () -> String,
        getDeviceType: () -> DeviceType,
        vararg extraInterceptors: Interceptor
    ) : this(
        configuration,
        apiServiceBuilder,
        eventStorageService,
        AccountManagerService(context, configuration.accountType, logger),
        sharedPrefsService,
        logger,
        userAgent,
        appName,
        appVersion,
        getEnvironmentName,
        getDeviceType,
        null,
        null,
        *extraInterceptors.toList().toTypedArray()
    )

    // Loads the stored account of the given user and caches it as the current user
    private fun getCurrentUserInfo(email: String?): User? {
        val user = email?.let { accountManagerService.getAccount(it) }
        // When the account is not found or the email is null, the cached user is left as it was
        // rather than cleared.
        user?.let {
            userInfo = it
            return it
        }
        return null
    }

    /**
     * Clears the cache when no access token is stored, so a token that has been removed drops the
     * user on the next read.
     */
    override fun getCurrentAccount(): User? {
        if (!isLoggedIn()) {
            userInfo = null
        }
        return userInfo
    }

    /**
     * Read from the repository on each access rather than cached.
     */
    override val accessToken: String?
        get() = accountManagerService.getToken(GrantType.ACCESS_TOKEN)

    override fun getRefreshToken(): String? = accountManagerService.getToken(GrantType.REFRESH_TOKEN)

    /**
     * Verify if a user session is currently active
     * @return Boolean - true/ false depending if the use session is active
     */
    open fun isLoggedIn(): Boolean {
        return userInfo != null && accessToken != null
    }

    /**
     * Returns the last logged username stored in the shared preferences.
     * @return String - user name
     */
    open fun getLastLoggedUsername(): String? =
        sharedPrefsService.get("lastLoggedUsername", null)

    open fun getTokenAuthenticator(): AuthorizationRefreshInterceptor = tokenAuthenticator

    open fun getAuthInterceptor(): Interceptor = authInterceptor

    /**
     * Removing the stored username means a later refreshSession takes its no-username path instead
     * of retrying the same account.
     */
    private fun handleRefreshError(error: Throwable, onError: (() -> Unit)?) {
        sharedPrefsService.remove("lastLoggedUsername")
        logger.log(LogLevel.ERROR, TAG, "Could not get auth token. Error : $error")
        onError?.invoke()
    }

    /**
     * onGetInitialUserAuthTokenSuccess passes its success callback here, so the completion
     * callback runs on failure as well.
     */
    private fun onUserInfoError(error: ApiCodeError, onError: (() -> Unit)?) {
        logger.log(LogLevel.ERROR, TAG, "User info could not be retrieved! $error")
        onError?.invoke()
    }

    private fun onUserInfoSuccess(onSuccess: (() -> Unit)?) {
        logger.log(LogLevel.DEBUG, TAG, "User info retrieved successfully!")
        onSuccess?.invoke()
    }

    /**
     * Switches to the main dispatcher so that listeners run there; they are called one after
     * another in map iteration order.
     */
    private suspend fun notifyAuthenticationStateChanged(sessionState: SessionState) =
        withContext(Dispatchers.Main) {
            authStateListeners.forEach {
                it.value.invoke(sessionState)
            }
        }

    @Suppress("TooGenericExceptionCaught")
    open suspend fun getUserInfoAsync(): Outcome<User, ApiCodeError> {
        return try {
            val userinfo = sessionService.getAccount()
            if (userinfo is Outcome.Success) {
                val u = userinfo.value
                if (!u.username.isNullOrBlank())
                    accountManagerService.updateAccount(u.username, u)
            }
            userinfo
        } catch (exception: Exception) {
            when (exception) {
                is IOException -> Outcome.Error(UnspecifiedCodeError)
                else -> Outcome.Error(UnknownCodeError(-1, exception.message ?: ""))
            }
        }
    }

    // When rememberMe is set the user info is fetched from the server, otherwise from the stored account
    private suspend fun loadUserInfo(rememberMe: Boolean, email: String?): Outcome<User, ApiCodeError> {
        return when (rememberMe) {
            false -> {
                val user = getCurrentUserInfo(email)
                // A missing stored account is reported as UnspecifiedZeroError.
                if (user != null) Outcome.Success(user) else Outcome.Error(UnspecifiedZeroError)
            }
            true -> getUserInfoAsync()
        }
    }

    private suspend fun handleLoginResponse(
        response: Outcome<*, LoginError>,
        rememberMe: Boolean,
        email: String?
    ): Outcome<User, LoginError> {
        // A failed login returns its error without touching preferences or the cache.
        if (response !is Outcome.Success) {
            return Outcome.Error((response as Outcome.Error<*, LoginError>).error)
        }
        // Saved before the user info is loaded, so the username stays stored even when that load
        // fails.
        sharedPrefsService.put("lastLoggedUsername", email)
        val userInfoOutcome = loadUserInfo(rememberMe, email)
        // Exhaustive mapping from account errors to login errors; for example UnknownCodeError(-1,
        // "x") becomes UnknownCodedMessageError(-1, "x"). A new ApiCodeError subtype needs a
        // branch here.
        val result: Outcome<User, LoginError> = when (userInfoOutcome) {
            is Outcome.Success -> Outcome.Success(userInfoOutcome.value)
            is Outcome.Error -> Outcome.Error(
                when (val error = userInfoOutcome.error) {
                    UnauthorizedCodeError -> UnauthorizedMessageError
                    UnspecifiedCodeError -> UnspecifiedMessageError
                    UnspecifiedZeroError -> UnspecifiedEmptyError
                    is UnknownCodeError -> UnknownCodedMessageError(error.errorCode, error.message)
                }
            )
        }
        // Only a successful result is cached and announced as LOGGED_IN.
        if (result is Outcome.Success) {
            userInfo = result.value
            notifyAuthenticationStateChanged(SessionState.LOGGED_IN)
        }
        return result
    }

    /**
     * refreshSession passes its forced flag as rememberMe. When it is false, the stored account is
     * loaded into the cache, whether or not one is found. When it is true, the account is fetched
     * from the server. In both cases the callback is invoked.
     */
    private suspend fun onGetInitialUserAuthTokenSuccess(email: String, rememberMe: Boolean, onSuccess: (() -> Unit)?) {
        when {
            !rememberMe -> {
                logger.log(LogLevel.DEBUG, TAG, "Auth token retrieved successfully")
                getCurrentUserInfo(email)
                onSuccess?.invoke()
            }
            else -> {
                logger.log(
                    LogLevel.DEBUG,
                    TAG,
                    "Auth token retrieved successfully, getting user info ..."
                )
                val outcome = getUserInfoAsync()
                if (outcome.isSuccess) {
                    onUserInfoSuccess(onSuccess)
                } else {
                    // errorValue is non-null here because isSuccess was false.
                    onUserInfoError(outcome.errorValue() as ApiCodeError, onSuccess)
                }
            }
        }
    }

    /**
     * Delegates to the login service's resetPassword on the IO dispatcher and returns its outcome
     * unchanged.
     */
    override suspend fun isEmailAvailable(email: String): Outcome<Boolean, ApiStatusError> =
        withContext(Dispatchers.IO) {
            loginService.resetPassword(email)
        }

    override suspend fun signInWithPassword(email: String, password: String, rememberMe: Boolean): Outcome<User, LoginError> =
        withContext(Dispatchers.IO) {
            val response = loginService.signIn(email, password)
            // handleLoginResponse switches to the main dispatcher itself for its listener
            // notification.
            handleLoginResponse(response, rememberMe, email)
        }

    override suspend fun createAccount(
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ): Outcome<User, RegistrationError> = withContext(Dispatchers.IO) {
        // The server result is returned whether or not the local account is added; a failed add
        // only skips the debug log.
        val result = loginService.createAccount(email, password, firstName, lastName)
        if (result.isSuccess) {
            logger.log(LogLevel.DEBUG, TAG, "New account created on server, adding it to AccountManager")
            if (accountManagerService.createAccount(email, null, null, null, result.successValue() as User)) {
                logger.log(LogLevel.DEBUG, TAG, "New account added to AccountManager")
            }
        } else {
            logger.log(LogLevel.ERROR, TAG, "Could not register new account")
        }
        result
    }

    override suspend fun refreshSession(
        forced: Boolean,
        onComplete: () -> Unit
    ) {
        val username = getLastLoggedUsername()
        // A null or blank username calls onComplete at once, without any token request.
        if (!username.isNullOrBlank()) {
            logger.log(LogLevel.DEBUG, TAG, "Retrieved last logged username : $username, getting auth token ...")
            // fetchAuthToken works through callbacks, so this method can return before onComplete
            // runs. The success path starts a GlobalScope coroutine on Main because the follow-up
            // step suspends.
            fetchAuthToken(
                username,
                {
                    GlobalScope.launch(Dispatchers.Main) {
                        onGetInitialUserAuthTokenSuccess(username, forced, onComplete)
                    }
                },
                { handleRefreshError(it, onComplete) }
            )
        } else {
            logger.log(LogLevel.DEBUG, TAG, "Could not retrieve last logged username")
            onComplete?.invoke()
        }
    }

    override suspend fun logout() {
        // Clears the cache and every stored account on the IO dispatcher, then notifies
        // LOGGED_OUT_BY_USER. The last logged username stays in preferences.
        withContext(Dispatchers.IO) {
            userInfo = null
            accountManagerService.clearAccounts()
            notifyAuthenticationStateChanged(SessionState.LOGGED_OUT_BY_USER)
        }
    }

    override suspend fun changePassword(
        currentPassword: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        newPassword: String?
    ): Outcome<Boolean, ApiFieldError> = withContext(Dispatchers.IO) {
        // Fails with UnspecifiedEmptyFieldError unless a cached user with a username exists.
        val oldInfo = userInfo
        if (oldInfo == null || oldInfo.username == null) {
            return@withContext Outcome.Error<Boolean, ApiFieldError>(UnspecifiedEmptyFieldError)
        }
        // When the email equals the username, only the names are sent; otherwise the new email is
        // sent too.
        val updatedInfo = when {
            oldInfo.username == email -> User(firstName = firstName, lastName = lastName)

            else -> User(email = email, firstName = firstName, lastName = lastName)
        }
        val result = sessionService.updateAccount(updatedInfo, currentPassword, newPassword)
        if (result.isSuccess) {
            // Fields passed as null keep their cached values. For example, with username "a@x" and
            // email "b@x", the cache gets email "b@x", while the stored account is still updated
            // under the key "a@x".
            val ui = oldInfo.copy(
                email = email ?: oldInfo.email,
                firstName = firstName ?: oldInfo.firstName,
                lastName = lastName ?: oldInfo.lastName
            )
            userInfo = ui
            accountManagerService.updateAccount(oldInfo.username, ui)
            Outcome.Success<Boolean, ApiFieldError>(true)
        } else {
            logger.log(LogLevel.ERROR, TAG, "Could not update account")
            Outcome.Error<Boolean, ApiFieldError>((result as Outcome.Error<*, ApiFieldError>).error)
        }
    }

    /**
     * Used by the token authenticator. Any failed refresh announces LOGGED_OUT_BY_SYSTEM, and the
     * outcome is returned either way.
     */
    override suspend fun getAccessToken(): Outcome<String, ApiCodeOnlyError> {
        val result = loginService.refreshToken()
        if (!result.isSuccess)
            notifyAuthenticationStateChanged(SessionState.LOGGED_OUT_BY_SYSTEM)
        return result
    }

    private fun fetchAuthToken(
        email: String,
        onTokenReceived: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        accountManagerService.fetchAccount(
            email,
            { newToken ->
                sharedPrefsService.put("lastLoggedUsername", email)
                // Reloads the repository's current account by name into the cache, which may set
                // the cache to null if that lookup finds nothing; no current account leaves the
                // cache unchanged.
                accountManagerService.getCurrentAccount()?.apply { userInfo = accountManagerService.getAccount(name) }
                onTokenReceived(newToken)
            },
            onError
        )
    }
}
