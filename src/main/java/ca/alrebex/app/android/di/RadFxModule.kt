/*
 * Builds the login and account layer: an account repository over the Android AccountManager, the
 * login API configuration, the authentication service and the user account service.
 * provideRadConfig turns a possibly null Environment into the LoginApiServiceConfiguration that
 * provideUserAccountService takes, together with the same kind of Environment for its name. The
 * Environment, SessionInfo, ConfigLoader and Interceptor parameters match types returned by
 * NetworkModule.
 */
package ca.alrebex.app.android.di

import android.accounts.AccountManager
import android.content.Context
import ca.alrebex.app.android.AppIdentity
import ca.alrebex.app.android.util.appVersion
import ca.alrebex.app.android.util.TenantConfig
import com.syvetro.fx.api.rad.radarapi.RadarAuthenticationService
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.services.SessionInfo
import com.syvetro.fx.account.service.AccountManagerService
import com.syvetro.fx.account.service.UserAccountService
import com.syvetro.fx.auth.account.spi.AccountRepository
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration
import com.syvetro.fx.auth.model.Environment as AuthEnvironment
import com.syvetro.fx.util.AppChannel
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.config.HostSettings
import com.syvetro.fx.config.remote.Environment
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.core.network.service.RetrofitServiceFactory
import com.syvetro.fx.core.network.service.provider.Supplier
import com.syvetro.fx.storage.provider.EventStorageImpl
import com.syvetro.fx.logfilter.LogSource
import com.syvetro.fx.logstash.models.DeviceType
import com.syvetro.fx.logstash.services.retrofit.LogstashRetrofitInterface
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class RadFxModule {

    fun provideLoginRepository(
        context: Context,
        logger: Logger
    ): AccountRepository = AccountManagerService(AccountManager.get(context), AppIdentity.appPackageName(), logger)

    fun provideRadConfig(
        environment: Environment?
    ): LoginApiServiceConfiguration {
        // A null environment or a null b2cTenant falls back to the PROD value. That one tenant
        // string then selects the client id and secret from TenantConfig.
        val env = environment?.b2cTenant ?: AuthEnvironment.PROD.value
        val tenantConfig = TenantConfig()
        val resourceId = tenantConfig.getResourceIdForTenant(tenant = env)
        val apiKey = tenantConfig.getApiKeyForTenant(tenant = env)

        // Comparing two different literals is always false, so the package argument is always
        // "com.syvetro.rad". The scope is "" when the environment has none.
        return LoginApiServiceConfiguration(
            env,
            if ("prod" == "admin") "com.syvetro.rad.admin" else "com.syvetro.rad",
            HostSettings.baseUrl("${environment?.scheme}://${environment?.host}/"),
            10000L,
            tenantConfig.getClientIdForTenant(tenant = env),
            tenantConfig.getClientSecretForTenant(tenant = env),
            environment?.scope ?: "",
            context = AppChannel.Rad.index
        )
    }

    fun provideRadApiService(
        sharedPreferencesService: StringPreferences,
        userAccountService: AuthSession,
        config: SessionInfo,
        configService: ConfigLoader,
        httpLoggingInterceptor: Interceptor,
        logger: Logger
    ): RadarAuthService = RadarAuthenticationService(
        sharedPreferencesService,
        userAccountService,
        config,
        configService,
        httpLoggingInterceptor,
        logger
    )

    fun provideUserAccountService(
        context: Context,
        config: LoginApiServiceConfiguration,
        environment: Environment?,
        sharedPrefsService: StringPreferences,
        logStashConfig: LogSource,
        loggingInterceptor: Interceptor,
        logger: Logger
    ): AuthSession = UserAccountService(
        context,
        config,
        object : Supplier<LogstashRetrofitInterface> {
            // Each create() builds a new Retrofit service with its own OkHttpClient, based at
            // logStashConfig's label.
            override fun create(): LogstashRetrofitInterface =
                RetrofitServiceFactory(LogstashRetrofitInterface::class.java, logStashConfig.label, OkHttpClient.Builder().build()).create()
        },
        EventStorageImpl(context),
        sharedPrefsService,
        logger,
        appVersion,
        "RAD",
        "1.4.0.20",
        { environment?.name ?: "" },
        { DeviceType.PHONE },
        loggingInterceptor
    )
}
