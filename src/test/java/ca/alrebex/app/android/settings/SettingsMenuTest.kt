/*
 * Unlocks the developer entry, then runs the same menu check on the home activity's settings tab
 * and on a directly built SettingsActivity. For each label the check clicks it and reads the next
 * started intent. Screen labels must target the mapped activity, page labels must be view intents
 * whose data contains the mapped text, and the contact entry must wrap a mail intent with one
 * recipient.
 */
package ca.alrebex.app.android.settings

import android.app.Activity
import android.content.Intent
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.ui.activity.AboutActivity
import ca.alrebex.app.android.ui.activity.EditPasswordActivity
import ca.alrebex.app.android.ui.activity.EditProfileActivity
import ca.alrebex.app.android.ui.activity.GodModeActivity
import ca.alrebex.app.android.ui.activity.NotificationsActivity
import ca.alrebex.app.android.ui.activity.SettingsActivity
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Every entry of the Settings tab and of SettingsActivity opens what its label names. */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    /**
     * Maps each label to the activity class it must start.
     */
    private val screens = mapOf(
        "Notifications" to NotificationsActivity::class.java, "Modifier mon profil" to EditProfileActivity::class.java,
        "Changer mon mot de passe" to EditPasswordActivity::class.java, "À propos" to AboutActivity::class.java,
        "Conditions d'utilisation" to TermsOfUseActivity::class.java, "Mode développeur" to GodModeActivity::class.java
    )
    /**
     * Maps each label to a substring the opened URI must contain; store entries are matched by
     * their id parameter.
     */
    private val pages = mapOf(
        "Mon profil" to "mon-profil", "Site Web" to "examplemedia.example", "Facebook" to "facebook.com",
        "Twitter" to "twitter.com", "YouTube" to "youtube.com", "Info Express" to "id=com.example.infoexpress",
        "Radio Plus" to "id=com.example.radioplus"
    )

    private fun started(activity: Activity, label: String): Intent {
        click(activity, label)
        // nextStartedActivity also removes the intent it returns, so each click is checked against
        // its own launch and not an earlier one.
        return shadowOf(activity).nextStartedActivity ?: error("\"$label\" started nothing")
    }

    private fun checkMenu(screen: Activity) {
        // Waits for the last entry to render before clicking anything.
        AppHarness.waitUntil { "Radio Plus" in AppHarness.texts(screen) }
        screens.forEach { (label, type) -> assertEquals(label, type.name, started(screen, label).component?.className) }
        pages.forEach { (label, url) ->
            val intent = started(screen, label)
            assertEquals(label, Intent.ACTION_VIEW, intent.action)
            assertTrue("$label: ${intent.data}", url in intent.data.toString())
        }
        // The contact intent carries the real mail intent as EXTRA_INTENT, as a chooser intent
        // does, so the recipient list is read from that inner intent.
        val mail = started(screen, "Nous joindre").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("contact@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun eachEntryOpensWhatItsLabelNames() {
        val home = SettingsScreens.signInToSettingsTab("reglages@example.com", "Password4")
        // The developer entry shows once the version was tapped 11 times, and stays enabled.
        assertFalse("Mode développeur" in AppHarness.texts(home))
        repeat(11) { click(home, "1.4.0.20") }
        assertEquals("Mode développeur activé", ShadowToast.getTextOfLatestToast())
        checkMenu(home)
        // SettingsActivity is checked after the unlock, so the developer entry must also appear
        // there.
        checkMenu(Robolectric.buildActivity(SettingsActivity::class.java).setup().get())
    }
}
