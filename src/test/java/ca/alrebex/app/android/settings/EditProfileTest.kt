package ca.alrebex.app.android.settings

import android.widget.EditText
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.settings.SettingsScreens.serverProfile
import ca.alrebex.app.android.ui.activity.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24: the profile form changes the name on the server; an invalid e-mail shows the form's error and sends nothing. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun savedNameReachesTheServer() {
        val home = SettingsScreens.signInToSettingsTab("profil@example.com", "Password5")
        click(home, "Modifier mon profil")
        val form = AppHarness.next(home, EditProfileActivity::class.java)
        val (first, _, email, password) = views(form.window.decorView).filterIsInstance<EditText>()
        assertEquals("Paule", first.text.toString())

        first.setText("Paulette")
        email.setText("pas-un-courriel")
        password.setText("Password5")
        click(form, "Enregistrer")
        assertTrue(AppHarness.texts(form).toString(), "Courriel invalide" in AppHarness.texts(form))
        assertEquals("Paule", serverProfile("profil@example.com", "Password5")!!["firstName"].asString)

        email.setText("profil@example.com")
        click(form, "Enregistrer")
        AppHarness.waitUntil { form.isFinishing }
        assertFalse("Courriel invalide" in AppHarness.texts(form))
        assertEquals("Paulette", serverProfile("profil@example.com", "Password5")!!["firstName"].asString)
    }
}
