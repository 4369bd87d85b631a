/*
 * Checks each route the splash takes by launching it more than once within a test, so that state
 * left by earlier steps decides the next route. That state includes onboarding seen, a session and
 * terms accepted. launch waits for the splash's next started activity. signIn goes through one
 * launch and then the login screen. The last test sends push and share links as VIEW intents and
 * checks the questionnaire extras taken from them.
 */
package ca.alrebex.app.android.start

import android.content.Intent
import android.net.Uri
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.OnBoardingActivity
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash loads the config, then routes by onboarding, session and terms, or to a deep link. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    /** Starts the launcher activity (with [link] as a VIEW intent) and returns the screen it routes to. */
    private fun launch(link: String? = null): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // Only a link adds ACTION_VIEW and data; without one, the intent just names the splash, as
        // for a plain launch.
        link?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // The condition keeps the intent, because reading nextStartedActivity takes it off the
        // shadow's queue.
        AppHarness.waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun Intent.screen() = component?.className

    /** Onboarding seen, then signs in on the login screen as the user would (a user of its own in seed.json). */
    private fun signIn(): Intent {
        // The first launch goes to onboarding, so the launches that follow treat onboarding as
        // seen.
        launch()
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        AppHarness.type(login, "start@example.com", "Password5")
        AppHarness.click(login, login.getString(R.string.btn_submit_email_login))
        var next: Intent? = null
        AppHarness.waitUntil { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun firstLaunchShowsOnboarding() {
        assertEquals(OnBoardingActivity::class.java.name, launch().screen())
    }

    @Test
    fun signedOutAfterOnboardingShowsLogin() {
        // The first launch shows onboarding; with onboarding seen and no session, the second
        // launch goes to login.
        launch()
        assertEquals(EmailLoginActivity::class.java.name, launch().screen())
    }

    @Test
    fun signedInWithoutTermsShowsTerms() {
        signIn()
        val terms = launch()
        assertEquals(TermsOfUseActivity::class.java.name, terms.screen())
        // Reached from the splash before acceptance, the terms screen is asked to show its accept
        // button; the extra defaults to false when absent.
        assertEquals(true, terms.getBooleanExtra("show_accept_button", false))
    }

    @Test
    fun signedInShowsHomeAndLinksOpenTheirQuestionnaire() {
        // Opens the terms screen with the intent that signIn returned, then accepts the terms so
        // that the next launch goes home.
        val terms = Robolectric.buildActivity(TermsOfUseActivity::class.java, signIn()).setup().get()
        AppHarness.click(terms, terms.getString(R.string.btn_accept))
        AppHarness.waitUntil { shadowOf(terms).nextStartedActivity != null }
        assertEquals(HomeActivity::class.java.name, launch().screen())

        // The path's last segment becomes the id extra (3 here), and the type and isLightTheme
        // query parameters become extras too.
        val push = launch("http://www.survey-app.example/application/questionnaire/3?type=Collaboration&isLightTheme=true")
        assertEquals(QuestionnaireActivity::class.java.name, push.screen())
        assertEquals(3, push.getIntExtra("id", 0))
        assertEquals("Collaboration", push.getStringExtra("questionnaire_type"))
        assertEquals(true, push.getBooleanExtra("isLightTheme", false))

        // The share link uses another host and path; only its id and type are checked.
        val share = launch("https://share.questionnaires.example/questionnaire-partage/2?n=Sam&p=1&type=Connaissance&isLightTheme=false")
        assertEquals(2, share.getIntExtra("id", 0))
        assertEquals("Connaissance", share.getStringExtra("questionnaire_type"))
    }
}
