/*
 * Drives the profile form three times: an invalid e-mail that must be stopped, a valid save that
 * changes the first name, and an e-mail change. Each outcome is checked on the server through
 * serverProfile. For the e-mail change it is also checked through the AccountManager accounts and
 * through a fresh splash launch that must reach home without a login.
 */
package ca.alrebex.app.android.settings

import android.accounts.AccountManager
import android.widget.EditText
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.settings.SettingsScreens.serverProfile
import ca.alrebex.app.android.ui.activity.EditProfileActivity
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile form changes the name and the e-mail on the server and the device; an invalid e-mail shows the form's error and sends nothing. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun savedNameReachesTheServer() {
        // First launch: the splash shows the onboarding once.
        val launch = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHarness.waitUntil { shadowOf(launch).nextStartedActivity != null }
        val home = SettingsScreens.signInToSettingsTab("profil@example.com", "Password5")
        click(home, "Modifier mon profil")
        val form = AppHarness.next(home, EditProfileActivity::class.java)
        // The four EditTexts are read by position as first name, an unused second field, e-mail
        // and password; if the layout is reordered, these bindings point at the wrong fields.
        val (first, _, email, password) = views(form.window.decorView).filterIsInstance<EditText>()
        assertEquals("Paule", first.text.toString())

        first.setText("Paulette")
        email.setText("pas-un-courriel")
        // The password field gets the current password on each save in this test.
        password.setText("Password5")
        click(form, "Enregistrer")
        // Only the click's own wait has run, so the error text and the server's unchanged name
        // show the invalid e-mail was stopped before any update.
        assertTrue(AppHarness.texts(form).toString(), "Courriel invalide" in AppHarness.texts(form))
        assertEquals("Paule", serverProfile("profil@example.com", "Password5")!!["firstName"].asString)

        email.setText("profil@example.com")
        click(form, "Enregistrer")
        AppHarness.waitUntil { form.isFinishing }
        assertFalse("Courriel invalide" in AppHarness.texts(form))
        assertEquals("Paulette", serverProfile("profil@example.com", "Password5")!!["firstName"].asString)

        // A new e-mail renames the device's account, whose session a restart then restores; the server signs the user in under it.
        click(home, "Modifier mon profil")
        val again = AppHarness.next(home, EditProfileActivity::class.java)
        // Index 2 is the e-mail and index 3 the password, matching the earlier destructuring.
        views(again.window.decorView).filterIsInstance<EditText>().let { it[2].setText("paulette@example.com"); it[3].setText("Password5") }
        click(again, "Enregistrer")
        AppHarness.waitUntil { again.isFinishing }
        // Pairs each device account's name with its cached access token; peekAuthToken gives null
        // when no token is cached.
        val accounts = AccountManager.get(RuntimeEnvironment.getApplication()).let { m -> m.accounts.map { it.name to m.peekAuthToken(it, "access_token") } }
        assertEquals(listOf("paulette@example.com"), accounts.map { it.first })
        assertNotNull(accounts.single().second)
        // A new splash that reaches HomeActivity rather than the login screen shows the renamed
        // account still carries a usable session.
        AppHarness.awaitNext(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), HomeActivity::class.java)
        // The server now answers under the new e-mail, with the name saved earlier.
        assertEquals("Paulette", serverProfile("paulette@example.com", "Password5")!!["firstName"].asString)
    }
}
