package ca.alrebex.app.android.start

import android.app.NotificationManager
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.RadApp
import ca.alrebex.app.android.ui.activity.SplashActivity
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** RadApp start and return to foreground, with RadApp taken from the manifest. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    private val app = RuntimeEnvironment.getApplication() as RadApp

    /** Analytics events of [name] that reached the Firebase service, with their data. */
    private fun events(name: String) =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("event $name ") }

    @Test
    fun startBuildsTheGraphAndStartsTrackersAndPush() {
        assertNotNull(app.configService.config)
        // comScore's native library does not load on this JVM, so the SDK keeps nothing: the
        // app's own log tells that the start-up trackers ran.
        assertTrue(ShadowLog.getLogsForTag("ComScoreTracker").any { "start analytics" in it.msg })
        assertTrue(UAirship.isFlying() && UAirship.shared().pushManager.userNotificationsEnabled)
        val channels = app.getSystemService(NotificationManager::class.java)
        assertNotNull(channels.getNotificationChannel("notification_channel_general"))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertSame(splash, app.topActivityService.currentActivity)
    }

    @Test
    fun foregroundRefreshesConfigAndSendsAppResumeAndFirstOpenOnce() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppHarness.waitUntil { events("firstOpen").size == 1 }
        assertTrue(events("appResume").single().contains("user_PostalCode=H2X 1Y4"))

        val config = app.configService.config
        splash.pause().stop()
        splash.restart().resume()
        AppHarness.waitUntil { events("appResume").size == 2 && app.configService.config !== config }
        assertEquals(1, events("firstOpen").size)
    }
}
