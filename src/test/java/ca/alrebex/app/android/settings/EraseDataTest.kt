/*
 * Signs in, posts one answer directly through the app's radar client and checks it is listed. It
 * then confirms the erase dialog and waits for the success message before checking that the server
 * lists no answers.
 */
package ca.alrebex.app.android.settings

import android.content.DialogInterface
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.settings.SettingsScreens.click
import com.syvetro.fx.api.rad.models.AnswerDTO
import com.syvetro.fx.api.rad.radarapi.RadarAuthenticationService
import com.syvetro.fx.core.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Erasing my data, once confirmed, makes the server drop my answers and says so. */
@RunWith(RobolectricTestRunner::class)
class EraseDataTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun erasedAnswersLeaveTheServer() {
        val home = SettingsScreens.signInToSettingsTab("efface@example.com", "Password7")
        // The cast takes authClient from the service AppHarness.radarAuth returns, and throws if
        // that service is of another type.
        val radar = (AppHarness.radarAuth() as RadarAuthenticationService).authClient
        // A first answer, sent as the questionnaire screen sends it.
        assertEquals(true, runBlocking { (radar.updateAnswer(AnswerDTO("1", "101", listOf("b"), 1)) as Result.Success).value })
        // Each Result is cast to Success, so an error response fails the test with a
        // ClassCastException rather than looking like an empty list.
        fun answered() = runBlocking { (radar.getQuestionnaireSummaryList() as Result.Success).value.map { it.data.id } }
        assertEquals(listOf(1), answered())

        click(home, "Effacer mes données")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the latest dialog, the result one rather than the confirmation, to show the
        // success text.
        AppHarness.waitUntil { ShadowAlertDialog.getLatestAlertDialog().let { it.isShowing && "Données effacées" in AppHarness.texts(it.window!!.decorView) } }
        assertTrue(answered().isEmpty())
    }
}
