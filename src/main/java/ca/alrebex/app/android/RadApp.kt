/*
 * Application entry point that, on create, injects dependencies and watches activity and
 * foreground state. It then turns on crash reporting, runs the analytics and startup initializers,
 * and starts push notifications. Each return to the foreground disposes the config loader and logs
 * an appResume event carrying a postal code from a geo-IP lookup, plus a firstOpen event logged
 * only once. All injected fields are filled inside initAppStateObservers, so that step has to run
 * before anything reads them.
 */
package ca.alrebex.app.android

import android.app.Application
import android.os.Bundle
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.notification.NotificationAutoPilot
import ca.alrebex.app.android.notification.control.NotificationControl
import ca.alrebex.app.android.service.analytics.StateCallback
import com.adobe.mobile.Config
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.core.ThreadType
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.e.lifecycle.api.ForegroundRegistry
import com.syvetro.fx.geoip.config.GeoIpProvider
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.startup.ApplicationInitializer
import com.syvetro.fx.util2.orFalse
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import java.util.UUID
import javax.inject.Inject

class RadApp constructor() : Application() {
    @Inject
    lateinit var topActivityService: ActivityTracker
    @Inject
    lateinit var appStateService: ForegroundRegistry
    @Inject
    lateinit var configService: ConfigLoader
    @Inject
    lateinit var sharedPreferencesService: StringPreferences
    @Inject
    lateinit var analyticsService: StateCallback
    @Inject
    lateinit var geoIpService: GeoIpProvider
    @Inject
    internal lateinit var appStartupTrackers: List<@JvmSuppressWildcards ApplicationInitializer>
    @Inject
    lateinit var notificationService: NotificationControl

    /**
     * Random per process, used as the key under which the foreground callback is registered.
     */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Only the foreground transition acts; any other state is ignored.
     */
    private fun handleAppState(state: ThreadType) {
        if (state == ThreadType.FOREGROUND) {
            configService.dispose()
            trackAppResume()
        }
    }

    private fun initAdobeAnalytics() {
        Config.setContext(applicationContext)
        Config.setDebugLogging(true)
    }

    private fun runStartupTrackers() {
        // The analytics context is set before the injected initializers run.
        initAdobeAnalytics()
        appStartupTrackers.forEach { tracker ->
            tracker.initialize(application = this)
        }
    }

    private fun enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initAppStateObservers() {
        Bootstrapper.instance.init(this)
        // Fills the lateinit fields; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        Bootstrapper.instance.appComponent.inject(this)

        // Setup ActivityTracker and ForegroundRegistry so we can track app state + ref onto app
        registerActivityLifecycleCallbacks(topActivityService)
        registerActivityLifecycleCallbacks(appStateService)
        appStateService.register(sessionId) { handleAppState(it) }
    }

    private fun initNotifications() {
        // Defaults to true, so notifications stay enabled unless the preference has been written
        // as false.
        val shouldNotify = sharedPreferencesService.getOrDefault("should_notify", true)
        FirebaseApp.initializeApp(applicationContext)
        val autopilot: Autopilot = NotificationAutoPilot(notificationService)
        // Firebase is initialized first, then Airship takes off with options built by the
        // autopilot.
        UAirship.takeOff(
            this,
            autopilot.createAirshipConfigOptions(this),
            autopilot
        )
        val airship = UAirship.shared()
        val prefs = airship.pushManager
        prefs.setUserNotificationsEnabled(shouldNotify)
        notificationService.resyncPushState()
    }

    private fun trackAppResume() {
        // Both outcomes share one bundle: the postal code is the looked-up value on success or
        // "n/a" on failure. In either case appResume is logged before firstOpen.
        val data = Bundle()
        geoIpService.fetchGeoIp(
            onReceived = {
                data.putString(
                    "user_PostalCode",
                    it.postalCode
                )
                analyticsService.logEvent(
                    event = "appResume",
                    bundle = data
                )
                trackFirstOpen(data)
            },
            onFailed = {
                data.putString(
                    "user_PostalCode",
                    "n/a"
                )
                analyticsService.logEvent(
                    event = "appResume",
                    bundle = data
                )
                trackFirstOpen(data)
            })
    }

    private fun trackFirstOpen(dataToTrack: Bundle) {
        // A missing flag reads as false, so the first resume logs firstOpen and sets the flag;
        // later resumes skip it.
        val hasTrackedFirstOpen = sharedPreferencesService.getOrDefault("first_app_open_logged", false) as Boolean?
        if (!hasTrackedFirstOpen.orFalse()) {
            analyticsService.logEvent(
                event = "firstOpen",
                bundle = dataToTrack
            )
            sharedPreferencesService.put("first_app_open_logged", true)
        }
    }

    override fun onCreate() {
        initAppStateObservers()
        super.onCreate()
        // Crash collection is enabled before the initializers and notifications run.
        enableCrashlytics()
        runStartupTrackers()
        initNotifications()
    }
}
