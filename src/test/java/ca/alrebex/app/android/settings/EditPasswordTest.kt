/*
 * Signs in, opens the password form, and submits first a wrong current password and then the right
 * one. Each outcome is checked through the dialog the app shows and through serverProfile, which
 * logs in to the server directly with the given credentials.
 */
package ca.alrebex.app.android.settings

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.settings.SettingsScreens.serverProfile
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.ui.activity.EditPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A wrong current password is refused with a dialog whose OK only closes it; the right one changes the password on the server. */
@RunWith(RobolectricTestRunner::class)
class EditPasswordTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun passwordChangesOnlyWithTheRightCurrentOne() {
        val home = SettingsScreens.signInToSettingsTab("motdepasse@example.com", "Password6")
        click(home, "Changer mon mot de passe")
        val form = AppHarness.next(home, EditPasswordActivity::class.java)
        // The first two EditTexts in view order are taken as current and new; any further fields
        // are ignored.
        val (current, new) = views(form.window.decorView).filterIsInstance<EditText>()

        current.setText("Mauvais99")
        new.setText("Nouveau123")
        click(form, "Enregistrer")
        // The safe call covers the time before any dialog exists, when getLatestAlertDialog
        // returns null.
        AppHarness.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val refused = ShadowAlertDialog.getLatestAlertDialog()
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // OK only closes the refusal: no retry of the wrong password opens another one.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertSame(refused, ShadowAlertDialog.getLatestAlertDialog())
        // The old credentials still log in, so the refused attempt changed nothing on the server.
        assertNotNull(serverProfile("motdepasse@example.com", "Password6"))

        current.setText("Password6")
        click(form, "Enregistrer")
        // The form finishing is the sign that the save succeeded.
        AppHarness.waitUntil { form.isFinishing }
        // After the change the old password is refused (null), and the new one returns the same
        // profile.
        assertNull(serverProfile("motdepasse@example.com", "Password6"))
        assertEquals("Max", serverProfile("motdepasse@example.com", "Nouveau123")!!["firstName"].asString)
    }
}
