/*
 * Signs in, taps the version label eleven times to unlock the developer entry, opens that screen
 * and drives its two spinners. After each selection it checks what lands in the app's shared
 * preferences and on screen, then checks that the image-cache button deletes a file planted in the
 * cache directory.
 */
package ca.alrebex.app.android.settings

import android.widget.Spinner
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.ui.activity.GodModeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The developer screen, reached by tapping the version, switches environment and data source and clears the image cache. */
@RunWith(RobolectricTestRunner::class)
class DeveloperScreenTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun switchesEnvironmentAndSourceAndClearsCache() {
        val home = SettingsScreens.signInToSettingsTab("reglages@example.com", "Password4")
        // Eleven taps are what makes the developer entry appear; SettingsMenuTest checks it is
        // absent before them.
        repeat(11) { click(home, "1.4.0.20") }
        click(home, "Mode développeur")
        val screen = AppHarness.next(home, GodModeActivity::class.java)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RadSharedPreferenceStorage", 0)
        // Destructuring takes the first two spinners in view order, so the data-source spinner
        // must come before the environment one in the layout; fewer than two spinners throws.
        val (source, environment) = views(screen.window.decorView).filterIsInstance<Spinner>()

        // Another environment the config lists: the preset moves every service to it, and the network module reads these keys.
        environment.setSelection(1)
        // An always-true condition ends the wait at once, so this call only gives queued work a
        // turn before the asserts.
        AppHarness.waitUntil { true }
        assertEquals(listOf("preprod", "preprod", "preprod"), listOf("env", "radar_service_env", "login_service_env").map { prefs.getString(it, null) })
        // In the text list each service label is followed by its environment, so indexOf + 1 reads
        // the value shown beside LOGIN and RADAR.
        assertEquals(listOf("preprod", "preprod"), AppHarness.texts(screen).let { t -> listOf(t[t.indexOf("LOGIN") + 1], t[t.indexOf("RADAR") + 1]) })

        source.setSelection(1)
        AppHarness.waitUntil { true }
        assertEquals("MOCK", prefs.getString("default_repo_policy", null))
        // Once the mock source is chosen, the environment section's label is no longer among the
        // texts.
        assertFalse("Environnement" in AppHarness.texts(screen))

        // A file planted in the cache directory gives the clear action something observable to
        // delete.
        val cached = File(screen.cacheDir, "image.bin").apply { writeText("x") }
        click(screen, "Vider le cache d'images")
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "Cache vidé" }
        assertFalse(cached.exists())
    }
}
