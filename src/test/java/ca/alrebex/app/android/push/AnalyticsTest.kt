package ca.alrebex.app.android.push

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import com.google.android.gms.tagmanager.CustomTagProvider
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J33: page views and actions of a sign-in reach Firebase Analytics, and Tag Manager's custom tags pass them to Adobe and Lotame. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }

        fun <T : View> views(v: View, type: Class<T>): List<T> = when {
            type.isInstance(v) -> listOf(type.cast(v)!!)
            v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), type) }
            else -> emptyList()
        }

        /** Types the credentials into the login screen and taps its submit button. */
        fun signIn(login: Activity, email: String, password: String) {
            val fields = views(login.window.decorView, EditText::class.java)
            fields[0].setText(email)
            fields[1].setText(password)
            views(login.window.decorView, Button::class.java).single { it.text == login.getString(R.string.btn_submit_email_login) }.performClick()
        }

        fun logged(tag: String, vararg parts: String) = ShadowLog.getLogsForTag(tag).any { log -> parts.all { it in log.msg } }
    }

    @Test
    fun signInIsTracked() {
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        assertTrue(logged("FirebaseAnalytics", "event trackPage", "page_Section=compte", "page_GroupeSection=connexion"))
        signIn(login, "push@example.com", "Password4")
        assertTrue(logged("FirebaseAnalytics", "event trackAction", "action_Valeur=connexion", "|action:confirmation,methode:rc|"))
        // After the sign-in the app opens its next screen, whose page view carries the user properties.
        AppHarness.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
        assertTrue(logged("FirebaseAnalytics", "event trackPage", "session_Domaine=newsroom.example"))

        // Tag Manager's container runs the app's custom tags, found by class name, with each tag's parameters.
        fun tag(name: String, parameters: Map<String, Any>) =
            (Class.forName("ca.alrebex.app.android.analytics.$name").getDeclaredConstructor().newInstance() as CustomTagProvider).execute(parameters)
        tag("AdobeTagProvider", mapOf("pagename" to "rad:compte:undefined:connexion", "page_Section" to "compte"))
        tag("LotameTagProvider", mapOf("type" to "act", "value" to "connexion"))
        AppHarness.waitUntil { logged("ADBMobile", "Request Queued", "pageName=rad%3Acompte%3Aconnexion") }
        assertTrue(logged("CrowdControl", "pv [act=connexion]"))
    }
}
