/*
 * Builds the analytics objects the app starts with and wires them together. GeoIp settings feed
 * provideGeoIpService, whose provider goes with the Lotame config into provideLotameTracker, while
 * provideComScoreConfig reads string resources for provideComScoreTracker. provideTrackers puts
 * both trackers in one list, and the same LotameConfig also feeds provideAppService, which exposes
 * the Lotame service as a RestoreListener. The class keeps no state, and each provider that calls
 * a constructor returns a new object.
 */
package ca.alrebex.app.android.di

import com.syvetro.fx.config.HostSettings
import android.app.Application
import android.content.Context
import ca.alrebex.app.android.R
import ca.alrebex.app.android.service.LotameTrackerService
import ca.alrebex.app.android.service.analytics.RestoreListener
import com.syvetro.fx.startup.ApplicationInitializer
import com.syvetro.fx.analytics.ComScoreTracker
import com.syvetro.fx.analytics.ComScoreTrackerConfig
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.geoip.GeoIpService
import com.syvetro.fx.geoip.config.GeoIpConfiguration
import com.syvetro.fx.geoip.config.GeoIpProvider
import com.syvetro.fx.lotame.LotameTracker
import com.syvetro.fx.lotame.config.LotameConfig
import okhttp3.Interceptor

class AppModule {

    fun provideTrackers(
        comScoreTracker: ApplicationInitializer,
        lotameTracker: ApplicationInitializer
    ): List<ApplicationInitializer> {
        // ComScore comes first and Lotame second, so anything that walks the list meets them in
        // that order.
        return listOf(comScoreTracker, lotameTracker)
    }

    fun provideAppService(appContext: Context, config: LotameConfig, logger: Logger): RestoreListener {
        // The Lotame service is exposed only as RestoreListener, so consumers see only
        // trackPageAction.
        return LotameTrackerService(config, appContext, logger)
    }

    fun provideLotameConfig(): LotameConfig {
        return AnalyticsConfig()
    }

    fun provideLotameTracker(
        app: Application,
        geoIpService: GeoIpProvider,
        lotameConfigProvider: LotameConfig,
        loggerService: Logger
    ): ApplicationInitializer {
        // The tracker gets the application context rather than the Application itself, with null
        // as its last argument.
        return LotameTracker(app.applicationContext, lotameConfigProvider, geoIpService, loggerService, null)
    }

    fun provideGeoIpConfig(): GeoIpConfiguration {
        return GeoIpConfig()
    }

    fun provideGeoIpService(config: GeoIpConfiguration, httpLoggingInterceptor: Interceptor): GeoIpProvider {
        // The single logging interceptor is wrapped in a one-element array, since the GeoIp
        // service takes interceptors as an array.
        return GeoIpService(arrayOf(httpLoggingInterceptor), config)
    }

    fun provideComScoreTracker(config: ComScoreTrackerConfig, logger: Logger): ApplicationInitializer {
        return ComScoreTracker(config, logger)
    }

    fun provideComScoreConfig(context: Context): ComScoreTrackerConfig {
        // app name, publisher id, publisher secret; the remaining parameters keep their defaults
        return ComScoreTrackerConfig(
            context.getString(R.string.comscore_app_name),
            context.getString(R.string.comscore_publisher_id),
            context.getString(R.string.comscore_publisher_secret)
        )
    }

    class GeoIpConfig : GeoIpConfiguration {
        /**
         * Computed on each read as the HostSettings base URL with geoip.json appended directly, so
         * the base has to end in a slash to form a valid path.
         */
        override val ipAddress: String
            get() = HostSettings.baseUrl("https://geoip.example/") + "geoip.json"
        override val timeoutMillis: Long
            get() = 10
    }

    /**
     * Both ports return the same value, 14554: primaryPort comes from dataSourceId and
     * secondaryPort from siteId. trackingConsent always returns true.
     */
    class AnalyticsConfig : LotameConfig {
        private val enabled: Boolean = true
        private val appName = "example_app_android"
        private val siteId = 14554
        private val dataSourceId = 14554
        override val primaryPort: Int
            get() = dataSourceId
        override val secondaryPort: Int?
            get() = siteId
        override val trackingConsent: Boolean?
            get() = enabled
    }
}
