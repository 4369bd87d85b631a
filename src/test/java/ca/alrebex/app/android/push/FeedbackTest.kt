/*
 * Checks what failed operations produce. A refused sign-in adds an event to the test server's
 * logstash list. The UI shows a busy label, a toast, a snackbar text and a retry dialog. Screens
 * are built with Robolectric and driven through the sign-in helper shared with AnalyticsTest and
 * through AppHarness. Each check waits on what the UI or the server shows rather than on
 * callbacks.
 */
package ca.alrebex.app.android.push

import android.content.Intent
import android.app.AlertDialog
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.push.AnalyticsTest.Companion.signIn
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.ui.activity.ForgotPasswordActivity
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** What the user and the error log get when a sign-in, a reset or a load goes wrong. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    /**
     * Fetched and parsed again on every call, so comparing sizes before and after shows whether an
     * event was added.
     */
    private fun logstash() = JsonParser.parseString(URL(AppHarness.server.baseUrl + "logstash/").readText()).asJsonArray.map { it.asJsonObject }

    @Test
    fun refusedSignInIsLoggedToLogstash() {
        // Counted before the attempt, so events left by earlier tests cannot satisfy the wait.
        val before = logstash().size
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        signIn(login, "push@example.com", "Password9")
        AppHarness.waitUntil { logstash().size > before }
        // Takes the newest event to be the last element of the array.
        val event = logstash().last()
        assertEquals("login", event["rc.request.methodName"].asString)
        assertEquals("401", event["rc.response.httpCode"].asString)
        assertEquals("RAD", event["rc.app.name"].asString)
    }

    @Test
    fun busyIndicatorToastSnackbarAndDialogShow() {
        // Sign-in: the busy indicator while the request runs, then a toast for the refused credentials.
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        signIn(login, "push@example.com", "Password9")
        // Checked right after the click, while the request is still running; once the toast
        // appears, the label must be gone.
        assertTrue(login.getString(R.string.lbl_connection_message) in AppHarness.texts(login))
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.err_credentials) }
        assertTrue(login.getString(R.string.lbl_connection_message) !in AppHarness.texts(login))

        // Password reset: a snackbar tells that the e-mail was sent.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        AppHarness.type(forgot, "push@example.com")
        AppHarness.click(forgot, forgot.getString(R.string.btn_send))
        AppHarness.waitUntil { forgot.getString(R.string.msg_password_reset_email_sent) in AppHarness.texts(forgot) }

        // A questionnaire that cannot be loaded while the device is offline: a dialog offers to retry.
        AppHarness.radarAuth().login("push@example.com", "Password4", true, {}, {})
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity::class.java).putExtra("id", 99)
        Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup()
        AppHarness.waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppHarness.texts(dialog.window!!.decorView).containsAll(listOf(login.getString(R.string.dialog_title_no_connection), login.getString(R.string.lbl_retry))))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick() // "Réessayer"
        // Retrying while loading still fails is expected to put up a new dialog, distinct from the
        // one just dismissed.
        AppHarness.waitUntil { ShadowDialog.getLatestDialog() !== dialog }
        assertNotSame(dialog, ShadowDialog.getLatestDialog())
    }
}
