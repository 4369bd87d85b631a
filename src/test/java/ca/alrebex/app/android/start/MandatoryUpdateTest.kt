/*
 * Serves a config carrying one mandatory update, then checks which dialog the splash or home shows
 * and where the app routes. serveUpdate waits for the first config load, swaps the served config
 * through the stub.config property and disposes the service so that it loads again. launch builds
 * a fresh splash and reads its latest dialog and next screen. The @After hook clears the property
 * so that the next test gets the default config.
 */
package ca.alrebex.app.android.start

import android.app.AlertDialog
import android.content.Intent
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.RadApp
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.OnBoardingActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The config's mandatoryUpdates entry for this version (44) gates the splash. */
@RunWith(RobolectricTestRunner::class)
class MandatoryUpdateTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    private val app = RuntimeEnvironment.getApplication() as RadApp

    @After
    fun serveDefaultConfig() {
        System.clearProperty("stub.config")
    }

    /** The stand-in serves one update for versions 40–44, then the app refreshes its config as on each return to foreground. */
    private fun serveUpdate(targetDate: String, frequencyInDays: Int) {
        // Waits for the initial load from the served config to finish, so that the reload
        // triggered below starts after it.
        AppHarness.waitUntil { app.configService.label == AppHarness.server.baseUrl + "logstash/" }
        val doc = JsonParser.parseString(javaClass.getResource("/stubs/server/config.json")!!.readText()).asJsonObject
        // The update covers versions 40 through 45, which includes 44. A past targetDate forces
        // the update, a future one only recommends it, and frequencyInDays spaces the reminders.
        doc.add("mandatoryUpdates", JsonParser.parseString("""[{"id": "v45",
            "onboarding": {"title": "Nouvelle version", "message": "La version 1.5 est là.", "positiveButtonText": "Mettre à jour", "negativeButtonText": "Plus tard"},
            "reminder": {"frequencyInDays": $frequencyInDays, "title": "Rappel", "message": "Encore %DAYS% jours pour passer à %TARGET_VERSION_NAME%.", "positiveButtonText": "Mettre à jour", "negativeButtonText": "Plus tard"},
            "updateRequired": {"title": "Mise à jour requise", "message": "<b>Cette version</b> n'est plus prise en charge.", "positiveButtonText": "Mettre à jour"},
            "osUpdateRequiredMessage": "", "minimumTargetVersion": 40, "minimumTargetVersionName": "1.4", "targetVersion": 45, "targetVersionName": "1.5",
            "targetOsVersion": 21, "startDate": "2020-01-01 00:00", "targetDate": "$targetDate", "storeUrl": "https://store.example/rad"}]"""))
        System.setProperty("stub.config", doc.toString())
        // Disposing makes the service load the config again; the wait that follows ends once the
        // loaded config carries the update.
        app.configService.dispose()
        AppHarness.waitUntil { app.configService.config!!.mandatoryUpdates.isNotEmpty() }
    }

    /** Launches the splash; returns the dialog it shows (null if none) and the screen it routes to. */
    private fun launch(): Pair<AlertDialog?, Intent?> {
        // Forgets dialogs from earlier launches so that the latest dialog belongs to this splash.
        ShadowAlertDialog.reset()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHarness.waitUntil { true }
        return ShadowAlertDialog.getLatestAlertDialog() to shadowOf(splash).nextStartedActivity
    }

    private fun AlertDialog.texts() = AppHarness.texts(window!!.decorView)

    @Test
    fun pastTargetDateForcesTheUpdateAndStopsRouting() {
        serveUpdate(targetDate = "2021-01-01 00:00", frequencyInDays = 7)
        val (dialog, next) = launch()
        // The <b> tags in the served message are rendered as styling, so only the plain text
        // appears.
        assertEquals(listOf("Mise à jour requise", "Cette version n'est plus prise en charge.", "Mettre à jour"), dialog!!.texts())
        assertNull(next)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHarness.waitUntil { true }
        // The store intent is read from the application's shadow, which is where the click started
        // it.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://store.example/rad", store.action to store.dataString)
    }

    @Test
    fun homeForcesTheUpdateOnResumeToo() {
        serveUpdate(targetDate = "2021-01-01 00:00", frequencyInDays = 7)
        ShadowAlertDialog.reset()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        AppHarness.waitUntil { true }
        // Signed out, Home may also show its expired-session dialog; the update one must be among those shown.
        val titles = ShadowDialog.getShownDialogs().map { AppHarness.texts(it.window!!.decorView).firstOrNull() }
        assertTrue(titles.toString(), "Mise à jour requise" in titles)
    }

    @Test
    fun beforeTargetDateRecommendsOnceThenRoutes() {
        serveUpdate(targetDate = "2099-01-01 00:00", frequencyInDays = 7)
        val (dialog, next) = launch()
        assertEquals(listOf("Nouvelle version", "La version 1.5 est là.", "Plus tard", "Mettre à jour"), dialog!!.texts())
        assertNull(next)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppHarness.waitUntil { true }
        assertFalse(dialog.isShowing)

        // The 7-day reminder is not yet due, so a second launch shows no dialog and routes as
        // usual, here to onboarding.
        val (again, screen) = launch()
        assertNull(again)
        assertEquals(OnBoardingActivity::class.java.name, screen!!.component!!.className)
    }

    @Test
    fun reminderFollowsOnceItsFrequencyHasPassed() {
        // With a frequency of 0 days the reminder is due at once: the first launch shows the
        // onboarding dialog and the second shows the reminder.
        serveUpdate(targetDate = "2099-01-01 00:00", frequencyInDays = 0)
        launch()
        val (reminder, next) = launch()
        assertEquals("Rappel", reminder!!.texts().first())
        // %DAYS% is replaced by a number and %TARGET_VERSION_NAME% by 1.5.
        assertEquals(true, reminder.texts()[1].matches(Regex("Encore \\d+ jours pour passer à 1.5.")))
        assertNull(next)
    }
}
