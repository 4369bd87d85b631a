/*
 * Keeps one in-memory user session on top of AuthSession. login signs in with a password, stores
 * the user and token, and saves the auth type to string preferences. refresh reads that saved type
 * back and, only for bearer, refreshes the session and reloads the user and token. Work runs in
 * coroutines launched on a MainScope, and callbacks run from there. authClient stays uninitialized
 * until a config load or load-error callback rebuilds it.
 */
package com.syvetro.fx.api.rad.radarapi

import com.syvetro.fx.api.login.errors.ApiMessageError
import com.syvetro.fx.api.rad.models.RegistrationType
import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.services.SessionInfo
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.errorValueOrNull as errorOrNull
import com.syvetro.fx.core.successValueOrNull as successOrNull
import com.syvetro.fx.util2.toNullIfEmpty
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.preferences.api.StringPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class RadarAuthenticationService(
    private val sharedPrefsService: StringPreferences,
    private val userAccountService: AuthSession,
    private val config: SessionInfo,
    private val configurationService: ConfigLoader,
    private val httpLoggingInterceptor: Interceptor,
    private val logger: Logger
) : RadarAuthService, CoroutineScope {

    /**
     * Delegating to scope makes every launch below run on the MainScope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Null means nobody is signed in; clearSession resets it.
     */
    private var account: User? = null
        private set

    // Falls back to the account service's token and keeps it once found
    override var accessToken: String = ""
        get() {
            // After clearSession sets the field to "", the next read asks the account service
            // again; a null token maps back to "".
            if (field.isEmpty()) {
                field = userAccountService.accessToken ?: ""
            }
            return field
        }

    /**
     * Returns the auth type string, not a token; the authorization interceptor receives this
     * value.
     */
    override val refreshToken: String
        get() = authType

    override fun isLoggedIn(): Boolean =
        account != null && accessToken.toNullIfEmpty() != null

    override fun getAccount(): User? = account

    val lastAuthType: String
        get() = authType

    lateinit var authClient: QuestionnaireService

    /**
     * Starts as bearer; refresh overwrites it from preferences and logout empties it.
     */
    private var authType = RegistrationType.BEARER.value
    private val scope = MainScope()
    /**
     * Random per instance, so these config callbacks and selections are keyed to this service
     * alone.
     */
    private val sessionId = UUID.randomUUID().toString()

    init {
        // Both the success and error paths select and clear the environment, then rebuild the
        // client; reading authClient before either runs throws
        // UninitializedPropertyAccessException.
        configurationService.loadConfig(sessionId) { _ ->
            configurationService.selectEnvironment(sessionId)
            configurationService.clearEnvironment(sessionId)
            rebuildClient()
        }
        configurationService.onLoadError(sessionId) {
            configurationService.selectEnvironment(sessionId)
            configurationService.clearEnvironment(sessionId)
            rebuildClient()
        }
    }

    override fun login(
        email: String,
        password: String,
        rememberMe: Boolean,
        onSuccess: (User) -> Unit,
        onFailure: (ApiMessageError) -> Unit
    ) {
        // Set before launching so the type saved on success is bearer.
        authType = RegistrationType.BEARER.value
        launch {
            val result = userAccountService.signInWithPassword(email, password, true)
            if (result.isSuccess) {
                // If the success value is null, neither callback is invoked.
                account = result.successOrNull()

                logger.log(LogLevel.DEBUG, TAG, "RC Login success")
                accessToken = userAccountService.accessToken ?: ""

                sharedPrefsService.put(PREF_LAST_AUTH_TYPE, lastAuthType)
                account?.let { onSuccess(it) }
            } else {
                // Throws NullPointerException if the failed result has no error value.
                onFailure(result.errorOrNull()!!)
            }
        }
    }

    override fun refresh(forceRefresh: Boolean, onComplete: () -> Unit) {
        // A missing preference becomes "", which sends the launch below to the non-bearer branch.
        authType = readLastAuthType() ?: ""
        logger.log(LogLevel.DEBUG, TAG, "Last authentication type was $authType")

        launch {
            if (lastAuthType == RegistrationType.BEARER.value) {
                userAccountService.refreshSession(forceRefresh) {
                    accessToken = userAccountService.accessToken ?: ""
                    account = userAccountService.getCurrentAccount()
                    onComplete?.invoke()
                }
            } else {
                logger.log(LogLevel.DEBUG, TAG, "Could not retrieve last authentication type")
                onComplete?.invoke()
            }
        }
    }

    override fun saveCredentials(email: String, firstName: String, lastName: String) {
        // Changes apply only when an account exists; id, verification flag and picture are copied
        // unchanged.
        account?.let { user ->
            account = User(
                id = user.id,
                email = email ?: user.email,
                isEmailVerified = user.isEmailVerified,
                firstName = firstName ?: user.firstName,
                lastName = lastName ?: user.lastName,
                picture = user.picture
            )
        } ?: run {
            logger.log(LogLevel.DEBUG, TAG, "User is null so it cannot be updated")
        }
    }

    override fun addListener(onComplete: (Boolean) -> Unit) {
        // For any other auth type nothing is done and onComplete is never called.
        if (authType == RegistrationType.BEARER.value) {
            launch {
                userAccountService.logout()

                clearSession()
                onComplete(true)
            }
        }
    }

    private fun clearSession() {
        account = null
        authType = ""
        accessToken = ""

        // Emptying the saved type makes a later refresh skip the session refresh.
        sharedPrefsService.put(PREF_LAST_AUTH_TYPE, "")
    }

    /**
     * Yields null when the key has never been written.
     */
    private fun readLastAuthType() = sharedPrefsService.get<String?>(PREF_LAST_AUTH_TYPE, null)

    private fun rebuildClient() {
        // Lambdas let the interceptor read the current values at request time, so later login or
        // refresh changes apply without rebuilding.
        val authInterceptor = AuthorizationInterceptor({ refreshToken }, { accessToken })
        authClient = RadarApiService(config, configurationService, authInterceptor, httpLoggingInterceptor)
    }

    companion object {
        private const val PREF_LAST_AUTH_TYPE = "lastAuthType"
        private val TAG = LogTags.joinTags("Service", RadarAuthenticationService::class.java.simpleName)
    }
}
