/*
 * Starts two HTTPS CrowdControl sessions when the application initializes. One session uses the
 * configured primary port and the other uses the secondary port, or 10678 when that is null. Both
 * clients are built from the context at construction, so initialize() only applies the optional
 * consent and then starts the sessions.
 */
package com.syvetro.fx.lotame

import android.app.Application
import android.content.Context
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.geoip.config.GeoIpProvider
import com.syvetro.fx.lotame.config.LotameConfig
import com.syvetro.fx.marker.SessionTracker
import com.syvetro.fx.startup.ApplicationInitializer
import com.lotame.android.CrowdControl
import java.util.concurrent.ConcurrentHashMap

class LotameTracker(
    appContext: Context,
    private val config: LotameConfig,
    private val geoIpService: GeoIpProvider,
    private val logger: Logger,
    private val sessionTracker: SessionTracker?,
) : ApplicationInitializer {

    companion object {
        /**
         * The tag joins "Service" with this class's simple name through LogTags.joinTags.
         */
        private val TAG = LogTags.joinTags(
            "Service",
            LotameTracker::class.java.simpleName,
        )
    }

    private val primaryClient = CrowdControl(
        appContext,
        config.primaryPort,
        CrowdControl.Protocol.HTTPS,
    )

    private val secondaryClient = CrowdControl(
        appContext,
        config.secondaryPort ?: 10678,
        CrowdControl.Protocol.HTTPS,
    )

    private val pendingCallbacks = ConcurrentHashMap<String, (List<*>) -> Unit>()

    private var userId: String = ""

    override fun initialize(application: Application) {
        // When trackingConsent is null, setConsent is not called at all; it runs before
        // startSession() on either client.
        config.trackingConsent?.let { consent -> CrowdControl.setConsent(consent) }

        // The primary session starts before the secondary one.
        primaryClient.startSession()
        secondaryClient.startSession()
    }
}
