/*
 * Tests the app's FCM entry point. messagingService finds the service the manifest registers for
 * the Firebase messaging action and builds it with Robolectric. receive hands that service a
 * RemoteMessage carrying Airship-style keys on a worker thread. The first test toggles the user's
 * opt-out for new-questionnaire pushes and counts the notifications posted. The second signs in
 * and marks onboarding and terms as done in preferences. It then follows the notification's
 * content intent through SplashActivity to QuestionnaireActivity.
 */
package ca.alrebex.app.android.push

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.RadApp
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syvetro.fx.api.rad.RadEventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FCM messages reach Airship through the app's messaging service; a push opens its questionnaire. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    private val app = RuntimeEnvironment.getApplication() as RadApp
    /**
     * A getter, so each read asks the NotificationManager shadow again and sees notifications
     * posted since the last read.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The messaging service that the manifest declares for FCM, as Firebase starts it. */
    private fun messagingService(): FirebaseMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails the test if the manifest declares no service, or more than one, for this
        // action.
        val name = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildService(Class.forName(name) as Class<out Service>).create().get() as FirebaseMessagingService
    }

    /** FCM delivers messages off the main thread; the handler loads the picture synchronously. */
    private fun receive(service: FirebaseMessagingService, questionnaireId: String) {
        val data = Bundle().apply {
            putString("com.urbanairship.push.ALERT", "Nouveau questionnaire")
            putString("com.urbanairship.summary", "Venez répondre")
            // A template with {ratio} and {width} placeholders on the test server; a non-null
            // bigContentView later shows the picture was loaded.
            putString("image", AppHarness.server.baseUrl + "img/push_{ratio}_{width}.png")
            putString("questionnaireId", questionnaireId)
            putString("type", "newQuestionnaire")
            putString("questionnaireType", "Collaboration")
            putString("isLightTheme", "true")
        }
        var done = false
        // Runs off the main thread as FCM does, while the main thread polls done.
        Thread { service.onMessageReceived(RemoteMessage(data)); done = true }.start()
        AppHarness.waitUntil { done }
    }

    @Test
    fun fcmMessagesReachAirshipUnlessTheUserOptedOut() {
        val service = messagingService()
        service.onNewToken("token-1")
        // Opted out, the message must post nothing; after opting back in, the same message yields
        // exactly one notification, titled with the alert text.
        app.notificationService.setNotificationTypeEnabled(false, RadEventType.NEW_QUESTIONNAIRE_PUBLISHED)
        receive(service, "3")
        assertEquals(0, notifications.size)
        app.notificationService.setNotificationTypeEnabled(true, RadEventType.NEW_QUESTIONNAIRE_PUBLISHED)
        receive(service, "3")
        assertEquals("Nouveau questionnaire", notifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun pushOpensItsQuestionnaire() {
        // Signed in, onboarding seen and terms accepted, through the app's own services.
        val auth = AppHarness.radarAuth()
        var signedIn = false
        auth.login("push@example.com", "Password4", true, { signedIn = true }, { error("login: $it") })
        AppHarness.waitUntil { signedIn }
        app.sharedPreferencesService.put("on_boarding_seen", true)
        // The terms key ends with the account id, so it needs the sign-in above to have completed.
        app.sharedPreferencesService.put("terms_accepted${auth.getAccount()?.id}", true)

        receive(messagingService(), "3")
        val notification = notifications.single()
        assertTrue(notification.bigContentView != null) // the picture came from the server
        // The PendingIntent's saved intent is what a tap would fire; it is replayed into
        // SplashActivity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        AppHarness.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val questionnaire = AppHarness.next(splash, QuestionnaireActivity::class.java)
        // String extras from the message arrive as typed extras: questionnaireId "3" as the int 3,
        // and isLightTheme "true" as a boolean.
        assertEquals(3, questionnaire.intent.getIntExtra("id", 0))
        assertTrue(questionnaire.intent.getBooleanExtra("isLightTheme", false))
        AppHarness.waitUntil { "Créé avec Observatoire du transport" in AppHarness.texts(questionnaire) }
    }
}
