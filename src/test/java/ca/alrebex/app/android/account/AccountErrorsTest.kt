/*
 * Drives the login, register and forgot-password screens through AccountScreens and AppHarness. It
 * checks the French text each refusal produces: a field error on the form, a toast, or a dialog.
 * The server is started once per class in the @BeforeClass, so the rad.host properties are set
 * before the app is created for each test.
 */
package ca.alrebex.app.android.account

import android.accounts.AccountManager
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.AppHarness.awaitNext
import ca.alrebex.app.android.AppHarness.click
import ca.alrebex.app.android.AppHarness.texts
import ca.alrebex.app.android.account.AccountScreens.loginScreen
import ca.alrebex.app.android.account.AccountScreens.registerScreen
import ca.alrebex.app.android.account.AccountScreens.submit
import ca.alrebex.app.android.ui.activity.ForgotPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the account screens show when the form or the server refuses. */
@RunWith(RobolectricTestRunner::class)
class AccountErrorsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    /**
     * Background work posts the toast later, so this polls until one exists and then returns the
     * text of the latest toast.
     */
    private fun awaitToast(): String {
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun signInRefusalsAreShownOnTheLoginScreen() {
        val login = loginScreen()
        // An empty e-mail is refused by the form itself, and the field error shows up among the
        // screen's texts.
        submit(login, "Se connecter", "", "Password1")
        assertTrue(texts(login).toString(), "Champ obligatoire" in texts(login))

        // A wrong password for an existing user: a toast, no next activity, and no account added
        // to AccountManager.
        submit(login, "Se connecter", "test@example.com", "Password9")
        assertEquals("Courriel ou mot de passe invalide", awaitToast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(0, AccountManager.get(RuntimeEnvironment.getApplication()).accounts.size)
    }

    @Test
    fun registerRefusalsAreShownOnTheForm() {
        val register = registerScreen()
        // This e-mail already has an account on the server, so the refusal comes back in a dialog.
        // Dismissing the dialog returns control to the form for the next submit.
        submit(register, "Créer mon compte", "Léa", "Roy", "test@example.com", "Riviere2024")
        AppHarness.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Un compte existe déjà avec ce courriel." in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()

        // Refused by the account API (400) with one error per field.
        submit(register, "Créer mon compte", "Léa", "Roy", "lea@jetable.example", "motdepasse")
        // Both field errors come from one response, so once the first is shown the second is
        // checked without waiting.
        AppHarness.waitUntil { "Domaine de courriel refusé" in texts(register) }
        assertTrue(texts(register).toString(), "Mot de passe trop courant" in texts(register))
    }

    @Test
    fun resetOfAnUnknownEmailShowsTheServerError() {
        // The reset screen is reached through the login screen's link, the way a user would open
        // it.
        val forgot = loginScreen().let { click(it, "Mot de passe oublié?"); awaitNext(it, ForgotPasswordActivity::class.java) }
        submit(forgot, "Envoyer", "personne@example.com")
        assertEquals("Erreur du serveur", awaitToast())
        // The success message must not appear alongside the server error.
        assertTrue("Un courriel de réinitialisation a été envoyé." !in texts(forgot))
    }
}
