/*
 * Builds the app's login, account and radar clients by hand over one ConfigurationManager, then
 * calls them against AppHarness.server. JUnit makes a new instance for each test, so the fields
 * are rebuilt in declaration order every time. config must have loaded the server's copy before
 * env is read, session feeds radarAuth, and both feed the refresh interceptor inside radar. Each
 * test signs in through login(), which turns radarAuth's callbacks into a blocking result, then
 * makes radar's suspend calls under runBlocking.
 */
package ca.alrebex.app.android

import android.app.Application
import android.content.Context
import com.google.gson.GsonBuilder
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor
import com.syvetro.fx.api.rad.interceptors.DraftModeInterceptor
import com.syvetro.fx.api.rad.interceptors.RadarAuthorizationRefreshInterceptor
import com.syvetro.fx.api.rad.models.AnswerDTO
import com.syvetro.fx.api.rad.radarapi.RadarApiService
import com.syvetro.fx.api.rad.radarapi.RadarAuthenticationService
import com.syvetro.fx.api.rad.services.SessionInfo
import com.syvetro.fx.account.service.UserAccountService
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.config.ClientTarget
import com.syvetro.fx.config.HostSettings
import com.syvetro.fx.config.service.ConfigurationManager
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.common.io.GsonDeserializer
import com.syvetro.fx.core.common.io.services.FileReaderService
import com.syvetro.fx.core.network.service.RetrofitServiceFactory
import com.syvetro.fx.core.network.service.provider.Supplier
import com.syvetro.fx.e.logging.AndroidLogger
import com.syvetro.fx.logstash.models.DeviceType
import com.syvetro.fx.logstash.services.retrofit.LogstashRetrofitInterface
import com.syvetro.fx.preferences.SharedPreferencesService
import com.syvetro.fx.storage.provider.EventStorageImpl
import com.syvetro.fx.util.AppChannel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** Sign in, answers, results and session refresh through the app's clients, wired as the DI modules wire them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendJobsTest {
    /**
     * Reading the lazy server first starts it and sets the rad.host properties, which
     * HostSettings.baseUrl below needs in order to point config at it.
     */
    private val server = AppHarness.server
    private val context: Context = RuntimeEnvironment.getApplication()
    private val logger = AndroidLogger()
    private val prefs = SharedPreferencesService(context, "RadSharedPreferenceStorage")
    /**
     * Logs whole request and response bodies but hides the Authorization header's value.
     */
    private val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY; redactHeader("Authorization") }

    // NetworkModule.provideConfigService; waits until the stand-in's config replaced the bundled one.
    private val config = ConfigurationManager(
        "app_config.json",
        HostSettings.baseUrl("https://config.example/") + "app-config/RAD/android/b2c/app_config.json?${Date().time}",
        FileReaderService(context, logger), GsonDeserializer(GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create()), logger
    ).also { c -> AppHarness.waitUntil { c.label == server.baseUrl + "logstash/" } }

    // RadFxModule.provideRadConfig / provideUserAccountService (TenantConfig's values for the prod tenant)
    private val env = config.findEnvironment("default", ClientTarget.LOGIN)!!
    private val session = UserAccountService(
        context,
        LoginApiServiceConfiguration(env.b2cTenant!!, "com.syvetro.rad", "${env.scheme}://${env.host}/", 10000L,
            "YOUR_PROD_CLIENT_ID", "YOUR_PROD_CLIENT_SECRET", env.scope, context = AppChannel.Rad.index),
        object : Supplier<LogstashRetrofitInterface> {
            // A new client is built on each create() call, on config.label, which the wait in
            // config's initializer has already set to the server's logstash path.
            override fun create(): LogstashRetrofitInterface =
                RetrofitServiceFactory(LogstashRetrofitInterface::class.java, config.label, OkHttpClient.Builder().build()).create()
        },
        EventStorageImpl(context), prefs, logger, "AppRad-v1.4.0.20-Android", "RAD", "1.4.0.20",
        { env.name }, { DeviceType.PHONE }, logging
    )

    // NetworkModule.provideRadApiConfig / RadFxModule.provideRadApiService / NetworkModule.provideRadApiClient
    private val radarInfo = object : SessionInfo {
        // The value given as token is the RADAR environment's base URL, and it is looked up again
        // on each read.
        override val token get() = config.findEnvironment("default", ClientTarget.RADAR).let { "${it?.scheme}://${it?.host}/" }
        override val expiryTime get() = 10L
    }
    /**
     * AuthorizationInterceptor reads both tokens from radarAuth through lambdas, so each request
     * carries whatever the latest login or refresh stored. The expiry test relies on the refresh
     * interceptor, built on session and radarAuth, to replace an expired token.
     */
    private val radarAuth = RadarAuthenticationService(prefs, session, radarInfo, config, logging, logger)
    private val radar = RadarApiService(
        radarInfo, config, AuthorizationInterceptor({ radarAuth.refreshToken }, { radarAuth.accessToken }),
        logging, RadarAuthorizationRefreshInterceptor(session, radarAuth, logger), DraftModeInterceptor(false)
    )

    /**
     * Either callback stores its argument, and waitUntil runs the main looper until one has done
     * so, for up to 20 seconds. The result is a User on success or whatever the failure callback
     * received.
     */
    private fun login(password: String): Any {
        var outcome: Any? = null
        radarAuth.login("test@example.com", password, true, { outcome = it }, { outcome = it })
        AppHarness.waitUntil { outcome != null }
        return outcome!!
    }

    /**
     * Unwraps a Success; any other Result fails the test with its own text, so a server refusal
     * shows up in the failure message.
     */
    private fun <T> Result<T, ApiError>.value(): T = (this as? Result.Success)?.value ?: error("failed: $this")

    @Test
    fun signInAnswerAndReadComputedResults() = runBlocking {
        // The cast fails the test if the failure callback ran instead of the success one.
        assertEquals("test@example.com", (login("Password1") as User).email)
        assertTrue(radarAuth.isLoggedIn())
        // Other tests in this JVM may have answered as this user: start from erased data.
        assertEquals(true, radar.clearQuestionnaires().value())

        // Questionnaire 1 must be listed, because the rest of the test answers it.
        val listed = radar.getQuestionnaireSummaries().value().models.map { it.id }
        assertTrue(listed.toString(), 1 in listed)
        val questionnaire = radar.getQuestionnaire(1).value().data
        assertEquals(101, questionnaire.startingQuestionId)
        // The second choice of question 101 has id b, and that is the choice the answer below
        // sends.
        assertEquals("b", questionnaire.questions.first { it.id == 101 }.questionDetail!!.answerChoices!![1].id)

        val answer = AnswerDTO("1", "101", listOf("b"), 1)
        assertEquals(true, radar.updateAnswer(answer).value())
        // A second answer to the same question is refused: 409 becomes ApiError.Conflict.
        val again = radar.updateAnswer(answer)
        assertTrue(again.toString(), (again as? Result.Error)?.error is ApiError.Conflict)

        // "b" is the right answer to the only question answered: 100 %, and "b" alone marked as the user's.
        assertEquals(100f, radar.getQuestionnaireResultSummaries(1).value().data.models.single().userResult)
        // single() also checks that exactly one result model comes back for questionnaire 1.
        val results = radar.getQuestionnaireResultDetails(1).value().data.models.single().answerResults!!
        assertEquals(listOf("b"), results.filter { it.isUserAnswer }.map { it.id })
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnRadarCall() = runBlocking {
        // The property is set only around this login, so only the tokens from this login get the
        // two-second lifetime. finally clears it even if login throws.
        System.setProperty("stub.accessTokenSeconds", "2")
        try {
            login("Password1") as User
        } finally {
            System.clearProperty("stub.accessTokenSeconds")
        }
        val expired = radarAuth.accessToken
        // 2.5 s passes the 2 s lifetime by half a second, so the next radar call goes out with an
        // expired access token.
        Thread.sleep(2500)
        assertTrue(radar.getQuestionnaireSummaries().value().models.isNotEmpty())
        // The call succeeded and the token changed, so the refresh replaced it. The next assertion
        // checks that the session and radarAuth now hold the same new token.
        assertNotEquals(expired, radarAuth.accessToken)
        assertEquals(session.accessToken, radarAuth.accessToken)
    }
}
