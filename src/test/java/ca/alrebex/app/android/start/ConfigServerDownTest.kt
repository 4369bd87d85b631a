/*
 * Points the config host property at a local port where nothing listens, then launches the splash.
 * It checks that the app falls back to the configuration in its assets and still routes to
 * onboarding. After the class, the property is set to the harness server's base URL so that later
 * classes reach a working server.
 */
package ca.alrebex.app.android.start

import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.RadApp
import ca.alrebex.app.android.ui.activity.OnBoardingActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.ServerSocket

/** The splash with the config server down: the app starts on the config bundled in its assets. */
@RunWith(RobolectricTestRunner::class)
class ConfigServerDownTest {
    companion object {
        private const val CONFIG_HOST = "rad.host.config.example"

        @BeforeClass @JvmStatic fun configServerDown() {
            // Read only for its side effect: it initializes the harness server before the property
            // is overridden on the next line.
            AppHarness.server
            // ServerSocket(0) binds a free port, and use closes the socket at once, so requests to
            // that port have no listener.
            System.setProperty(CONFIG_HOST, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }

        @AfterClass @JvmStatic fun configServerUp() {
            System.setProperty(CONFIG_HOST, AppHarness.server.baseUrl)
        }
    }

    @Test
    fun bundledConfigIsUsed() {
        val app = RuntimeEnvironment.getApplication() as RadApp
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits for the log line the app writes once the bundled config is loaded, instead of
        // waiting a fixed time.
        AppHarness.waitUntil { ShadowLog.getLogs().any { it.msg == "Bundled configuration retrieved" } }
        // The expected label comes from the bundled config, not from the unreachable address set
        // above.
        assertEquals("http://127.0.0.1:8089/logstash/", app.configService.label)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
