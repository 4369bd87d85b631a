package ca.alrebex.app.android.push

import android.app.Activity
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.answer.QuestionScreens
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import com.adobe.mobile.Analytics
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Page views and actions of a sign-in and an answer reach Firebase Analytics, and Tag Manager's container passes them to Adobe and Lotame. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }

        /** Types the credentials into the login screen and taps its submit button. */
        fun signIn(login: EmailLoginActivity, email: String, password: String) {
            login.binding.emailInput.setText(email)
            login.binding.passwordInput.setText(password)
            login.binding.loginButton.performClick()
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

        // Tag Manager runs the app's container on each event: page views reach Adobe as states named by their
        // parameters, actions reach Adobe as actions and Lotame with their value.
        AppHarness.waitUntil { logged("ADBMobile", "Request Queued", "pageName=compte%3Aconnexion&") }
        AppHarness.waitUntil { logged("ADBMobile", "Request Queued", "pev2=AMACTION%3Aapp-rad.actionTracking", "action_CData=%7Caction%3Aconfirmation%2Cmethode%3Arc%7C") }
        assertTrue(logged("CrowdControl", "[act=connexion]"))

        // An answered question: the questionnaire's page view, then the answer's action.
        AppHarness.online()
        val screen = QuestionScreens.open(3, "Collaboration")
        QuestionScreens.await(screen, "Créé avec Observatoire du transport")
        AppHarness.views(screen.findViewById(R.id.content)).first { it is MaterialButton }.performClick()
        QuestionScreens.await(screen, "Comment allez-vous au travail ?")
        QuestionScreens.tap(screen, "En transport en commun")
        QuestionScreens.submit(screen)
        AppHarness.waitUntil { logged("ADBMobile", "Request Queued", "pageName=questionnaires%3Avos-deplacements%3Aquestionnaire&") }
        AppHarness.waitUntil { logged("ADBMobile", "Request Queued", "AMACTION", "action_Valeur=interaction-questionnaire") }
        assertTrue(logged("CrowdControl", "[act=interaction-questionnaire]"))
        // Configured by ADBMobileConfig.json, Adobe keeps the hits it could not send yet.
        assertTrue(Analytics.getQueueSize() > 0)
    }
}
