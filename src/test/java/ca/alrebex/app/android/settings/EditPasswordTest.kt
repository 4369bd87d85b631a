package ca.alrebex.app.android.settings

import android.widget.EditText
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.settings.SettingsScreens.serverProfile
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.ui.activity.EditPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** J25: a wrong current password is refused with a dialog; the right one changes the password on the server. */
@RunWith(RobolectricTestRunner::class)
class EditPasswordTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun passwordChangesOnlyWithTheRightCurrentOne() {
        val home = SettingsScreens.signInToSettingsTab("motdepasse@example.com", "Password6")
        click(home, "Changer mon mot de passe")
        val form = AppHarness.next(home, EditPasswordActivity::class.java)
        val (current, new) = views(form.window.decorView).filterIsInstance<EditText>()

        current.setText("Mauvais99")
        new.setText("Nouveau123")
        click(form, "Enregistrer")
        AppHarness.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        assertNotNull(serverProfile("motdepasse@example.com", "Password6"))

        current.setText("Password6")
        click(form, "Enregistrer")
        AppHarness.waitUntil { form.isFinishing }
        assertNull(serverProfile("motdepasse@example.com", "Password6"))
        assertEquals("Max", serverProfile("motdepasse@example.com", "Nouveau123")!!["firstName"].asString)
    }
}
