/*
 * Opens the notifications screen and flips its toggles by label, reading all three states after
 * each click. A second screen instance built directly checks that the states were kept, and the
 * UAirship push manager is checked after each flip of the master toggle.
 */
package ca.alrebex.app.android.settings

import android.widget.CompoundButton
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.settings.SettingsScreens.find
import ca.alrebex.app.android.ui.activity.NotificationsActivity
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each toggle changes its own preference, is kept for the next visit, and the master one switches the push stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    private val labels = listOf("Recevoir des notifications", "Un nouveau questionnaire est publié", "Les statistiques d'un questionnaire sont disponibles")
    /**
     * A getter, so each read asks UAirship for the current push manager.
     */
    private val push get() = UAirship.shared().pushManager

    /**
     * find returns the TextView showing the label, and the cast assumes that view is itself the
     * toggle.
     */
    private fun states(screen: NotificationsActivity) = labels.map { (find(screen, it) as CompoundButton).isChecked }

    @Test
    fun togglesAreKeptAndAppliedToPush() {
        val home = SettingsScreens.signInToSettingsTab("reglages@example.com", "Password4")
        click(home, "Notifications")
        val screen = AppHarness.next(home, NotificationsActivity::class.java)
        assertEquals(listOf(true, true, true), states(screen))

        click(screen, labels[2])
        assertEquals(listOf(true, true, false), states(screen))
        // Turning the master off leaves the other stored toggles as they were, and turns off user
        // notifications and opt-in on the push manager.
        click(screen, labels[0])
        assertEquals(listOf(false, true, false), states(screen))
        assertEquals(false, push.userNotificationsEnabled)
        assertEquals(false, push.isOptIn)

        val again = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        assertEquals(listOf(false, true, false), states(again))
        click(again, labels[0])
        // Turning the master back on sets all three to true, including the third toggle the test
        // had turned off.
        assertEquals(listOf(true, true, true), states(again))
        assertEquals(true, push.isOptIn)
    }
}
