/*
 * Sets up comScore analytics in two steps. Building the tracker writes the application name, the
 * usage-properties update mode and interval, and a publisher client with secure transmission onto
 * the shared Analytics configuration. initialize then starts analytics for the given Application
 * and logs a debug line. The configuration has to be in place before Analytics.start runs, so the
 * tracker must be constructed before initialize is called.
 */
package com.syvetro.fx.analytics

import android.app.Application
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.syvetro.fx.startup.ApplicationInitializer
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.common.monitoring.contracts.Logger

class ComScoreTracker(
    config: ComScoreTrackerConfig,
    private val logger: Logger
) : ApplicationInitializer {
    private val tag = ComScoreTracker::class.java.simpleName

    init {
        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId(config.publisherId)
            .secureTransmission(true)
            .build()
        // comScore 6 takes the application name and usage-properties settings on the shared
        // configuration, and has no publisher secret.
        Analytics.getConfiguration().setApplicationName(config.appName)
        // If the config leaves the mode or the interval null, the companion default is used
        // instead.
        Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(
                config.usagePropertiesAutoUpdateMode ?: DEFAULT_AUTO_UPDATE_MODE
            )
        Analytics.getConfiguration().setUsagePropertiesAutoUpdateInterval(
                config.usagePropertiesAutoUpdateInterval ?: DEFAULT_AUTO_UPDATE_INTERVAL
            )

        Analytics.getConfiguration().addClient(publisherConfiguration)
    }

    override fun initialize(application: Application) {
        Analytics.start(application)
        logger.log(LogLevel.DEBUG, tag, "\t\tComScore > start analytics")
    }

    companion object {
        private const val DEFAULT_AUTO_UPDATE_MODE = 20500
        private const val DEFAULT_AUTO_UPDATE_INTERVAL = 60
    }
}
