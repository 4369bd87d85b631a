/*
 * Signs a user in, opens the about screen from the settings tab, checks that its visible texts
 * include the version line and takes a screenshot; the companion's @BeforeClass reads
 * AppHarness.server once before the class's tests run.
 */
package ca.alrebex.app.android.settings

import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.ui.activity.AboutActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "À propos" opens the about screen with the app's version. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun aboutShowsTheVersion() {
        val home = SettingsScreens.signInToSettingsTab("reglages@example.com", "Password4")
        click(home, "À propos")
        val about = AppHarness.next(home, AboutActivity::class.java)
        // The message argument prints every text on the screen, so a failed check shows what was
        // there instead.
        assertTrue(AppHarness.texts(about).toString(), "Version 1.4.0.20" in AppHarness.texts(about))
        AppHarness.screenshot(about, "about")
    }
}
