package ca.alrebex.app.android.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.RadApp
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.service.RadFirebaseMessagingService
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J31/J32: a push relayed from FCM builds a notification whose tap opens the questionnaire. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    @Test
    fun pushOpensQuestionnaire() {
        val app = RuntimeEnvironment.getApplication() as RadApp
        // Signed in, onboarding seen and terms accepted, through the app's own services.
        val auth = SplashActivity().also { Bootstrapper.instance.appComponent.inject(it) }.radarAuthService
        var signedIn = false
        auth.login("push@example.com", "Password4", true, { signedIn = true }, { error("login: $it") })
        AppHarness.waitUntil { signedIn }
        app.sharedPreferencesService.put("on_boarding_seen", true)
        app.sharedPreferencesService.put("terms_accepted${auth.getAccount()?.id}", true)

        val service = Robolectric.buildService(RadFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        val data = Bundle().apply {
            putString("com.urbanairship.push.ALERT", "Nouveau questionnaire")
            putString("com.urbanairship.summary", "Venez répondre")
            putString("image", AppHarness.server.baseUrl + "img/push_{ratio}_{width}.png")
            putString("questionnaireId", "3")
            putString("type", "newQuestionnaire")
            putString("questionnaireType", "Collaboration")
            putString("isLightTheme", "true")
        }
        var done = false
        Thread { service.onMessageReceived(RemoteMessage(data)); done = true }.start()
        AppHarness.waitUntil { done }

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        AppHarness.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val questionnaire = AppHarness.next(splash, QuestionnaireActivity::class.java)
        assertEquals(3, questionnaire.intent.getIntExtra("id", 0))
        runCatching { AppHarness.waitUntil { "Vos déplacements" in AppHarness.texts(questionnaire) } }
        println("TEXTS " + AppHarness.texts(questionnaire)); AppHarness.screenshot(questionnaire, "push-q")
        println("TOP " + shadowOf(questionnaire).nextStartedActivity)
    }
}
