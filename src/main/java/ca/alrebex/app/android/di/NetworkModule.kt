/*
 * Builds the networking and configuration objects: a Gson-based JSON reader, a ConfigLoader for
 * the app configuration file, the login Environment, OkHttp interceptors and the questionnaire API
 * service. provideConfigService returns the ConfigLoader type that provideEnvironmentConfig,
 * provideRadApiConfig and provideRadApiClient take as a parameter. Both environment lookups read a
 * per-target preference key and fall back to the environment named default.
 */
package ca.alrebex.app.android.di

import com.syvetro.fx.config.HostSettings
import android.content.Context
import ca.alrebex.app.android.service.FirebaseAnalyticsService
import ca.alrebex.app.android.service.analytics.StateCallback
import com.google.gson.GsonBuilder
import com.syvetro.fx.api.rad.radarapi.RadarApiService
import com.syvetro.fx.api.rad.radarapi.RadarAuthenticationService
import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor
import com.syvetro.fx.api.rad.interceptors.AuthorizationRefreshInterceptor
import com.syvetro.fx.api.rad.interceptors.DraftModeInterceptor
import com.syvetro.fx.api.rad.interceptors.RadarAuthorizationRefreshInterceptor
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.services.SessionInfo
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.common.io.GsonDeserializer
import com.syvetro.fx.core.common.io.services.AssetReader
import com.syvetro.fx.core.common.io.services.JsonDeserializer
import com.syvetro.fx.config.ClientTarget
import com.syvetro.fx.config.remote.Environment
import com.syvetro.fx.config.service.ConfigurationManager
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.questionnaire.repository.QuestionnaireRepositoryImpl
import com.syvetro.fx.questionnaire.QuestionnaireRepository
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Date

class NetworkModule {

    fun provideJsonSerializer(): JsonDeserializer {
        // Dates are written in the pattern yyyy-MM-dd HH:mm, which keeps minutes but drops seconds
        // and time zone.
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create()
        return GsonDeserializer(gson)
    }

    fun provideConfigService(
        fileReaderService: AssetReader,
        serializationService: JsonDeserializer,
        logger: Logger
    ): ConfigLoader {
        // The two literals differ, so the test is always false and configFile is always
        // app_config.json. That name is passed both as the first argument and inside the remote
        // URL.
        val configFile = if ("prod" == "admin") "admin_app_config.json" else "app_config.json"
        // The current time in milliseconds is appended as a query value, so each call builds a
        // different URL for the same file.
        return ConfigurationManager(
            configFile,
            HostSettings.baseUrl("https://config.example/") + "app-config/RAD/android/b2c/$configFile?${Date().time}",
            fileReaderService,
            serializationService,
            logger
        )
    }

    fun provideEnvironmentConfig(
        sharedPrefsService: StringPreferences,
        configurationService: ConfigLoader
    ): Environment? {
        // The key is the LOGIN target's value followed by _service_env. A stored name goes to
        // createEnvironment; with no stored value, the environment named default is looked up
        // instead.
        val config: String? = sharedPrefsService.get(String.format("%s_service_env", ClientTarget.LOGIN.value), null)
        return if (config == null) {
            configurationService.findEnvironment("default", ClientTarget.LOGIN)
        } else {
            configurationService.createEnvironment(config, ClientTarget.LOGIN)
        }
    }

    fun provideEnvInterceptor(): Interceptor {
        // This is the same always-false comparison as in provideConfigService, so
        // DraftModeInterceptor is always built with false.
        val inProduction = "prod" == "admin"
        return DraftModeInterceptor(inProduction)
    }

    fun provideAppSettingsService(
        appContext: Context
    ): StateCallback = FirebaseAnalyticsService(appContext)

    fun provideHttpLoggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs only the request line and the response code. Headers and bodies are not
        // written.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        return interceptor
    }

    /**
     * RadarApiService receives the logging interceptor before the refresh interceptor, the reverse
     * of this method's parameter order. Two parameters share the type Interceptor, as do the
     * results of provideHttpLoggingInterceptor and provideEnvInterceptor, so only position tells
     * logging from draft mode.
     */
    fun provideRadApiClient(
        config: SessionInfo,
        configurationService: ConfigLoader,
        radarAuthInterceptor: AuthorizationInterceptor,
        radarAuthRefreshInterceptor: AuthorizationRefreshInterceptor,
        httpLoggingInterceptor: Interceptor,
        draftModeInterceptor: Interceptor
    ): QuestionnaireService = RadarApiService(
        config,
        configurationService,
        radarAuthInterceptor,
        httpLoggingInterceptor,
        radarAuthRefreshInterceptor,
        draftModeInterceptor
    )

    fun provideRadApiConfig(
        configurationService: ConfigLoader,
        sharedPreferencesService: StringPreferences) : SessionInfo {
        // The anonymous SessionInfo computes its properties on every read, so a changed preference
        // is seen at the next read without rebuilding this object.
        return object : SessionInfo {

            /**
             * Returns a base URL built from the scheme and host of either the RADAR target's
             * stored environment or the default one. It uses the same lookup as
             * provideEnvironmentConfig.
             */
            override val token: String get() {
                val config: String? = sharedPreferencesService.get(String.format("%s_service_env", ClientTarget.RADAR.value), null)
                val env = if (config == null){
                    configurationService.findEnvironment("default", ClientTarget.RADAR)
                }else{
                    configurationService.createEnvironment(config, ClientTarget.RADAR)
                }
                return HostSettings.baseUrl("${env?.scheme}://${env?.host}/")
            }

            override val expiryTime: Long get() {
                return 10L
            }

        }
    }

    /**
     * The lambdas read refreshToken and accessToken when invoked, not when the interceptor is
     * built, so later token changes are seen. The refresh lambda comes first and the access lambda
     * second.
     */
    fun provideRadarAuthInterceptor(radarAuthService: RadarAuthService): AuthorizationInterceptor =
        AuthorizationInterceptor({ radarAuthService.refreshToken }, { radarAuthService.accessToken })

    fun provideRadarAuthRefreshInterceptor(
        userAccountService: AuthSession,
        radarAuthService: RadarAuthService,
        logger: Logger
    ): AuthorizationRefreshInterceptor =
        RadarAuthorizationRefreshInterceptor(userAccountService, radarAuthService as RadarAuthenticationService, logger)

    fun provideFileStore(
        service: QuestionnaireRepositoryImpl
    ): QuestionnaireRepository = service

}
