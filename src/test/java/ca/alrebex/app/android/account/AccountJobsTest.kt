/*
 * Drives the account screens end to end under Robolectric against the shared server from
 * AppHarness. Each test reaches a screen through AccountScreens (splash, onboarding, register,
 * login), fills its text fields, clicks buttons by their label, and waits with awaitNext for the
 * activity that should start next. Results are checked in the AccountManager, on the push
 * library's named user, and in the texts on screen. Register uses a random email so that it
 * creates a new user on every run.
 */
package ca.alrebex.app.android.account

import android.accounts.AccountManager
import androidx.viewpager.widget.ViewPager
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.AppHarness.awaitNext
import ca.alrebex.app.android.AppHarness.click
import ca.alrebex.app.android.AppHarness.texts
import ca.alrebex.app.android.R
import ca.alrebex.app.android.account.AccountScreens.loginScreen
import ca.alrebex.app.android.account.AccountScreens.registerScreen
import ca.alrebex.app.android.account.AccountScreens.start
import ca.alrebex.app.android.account.AccountScreens.submit
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.ui.activity.EmailRegisterActivity
import ca.alrebex.app.android.ui.activity.ForgotPasswordActivity
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.OnBoardingActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity
import ca.alrebex.app.android.ui.fragment.CardStackFragment
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest
import java.util.UUID

/** Onboarding, sign in, session restore, register, forgot password, terms, push subscription. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Reads AppHarness.server once before any test in the class, so whatever setup that property
     * does runs before the first screen needs the server.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    /**
     * Fills the login fields in order, email then password, and returns the terms screen that the
     * login starts. The default argument walks splash, onboarding and register first. A caller
     * that must act between reaching the login screen and submitting passes its own screen, as the
     * restart test does.
     */
    private fun signIn(email: String, password: String, login: EmailLoginActivity = loginScreen()): TermsOfUseActivity {
        submit(login, "Se connecter", email, password)
        return awaitNext(login, TermsOfUseActivity::class.java)
    }

    /**
     * Names of the accounts the app stored under this account type. Sign-in and register expect
     * exactly the one email they used.
     */
    private fun accounts() = AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.syvetro.rad").map { it.name }

    @Test
    fun onboardingPagesAdvanceThenOpenRegister() {
        // Two "Suivant" taps move the pager from page 0 to page 2. On that page "C'est parti!"
        // opens register and finishes onboarding.
        val onboarding = awaitNext(start(SplashActivity::class.java), OnBoardingActivity::class.java)
        click(onboarding, "Suivant")
        click(onboarding, "Suivant")
        assertEquals(2, onboarding.findViewById<ViewPager>(R.id.pager).currentItem)
        click(onboarding, "C'est parti!")
        awaitNext(onboarding, EmailRegisterActivity::class.java)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun signInStoresTheAccountAndOpensTerms() {
        signIn("test@example.com", "Password1")
        assertEquals(listOf("test@example.com"), accounts())
    }

    @Test
    fun restartRestoresTheSessionSilentlyWithAnExpiredToken() {
        val login = loginScreen()
        // The property is set only after the login screen is reached and is cleared in finally.
        // Only this sign-in gets the one-second token, and a failing sign-in cannot carry the
        // setting into later tests.
        System.setProperty("stub.accessTokenSeconds", "1")
        val terms = try { signIn("leo@example.com", "Password3", login) } finally { System.clearProperty("stub.accessTokenSeconds") }
        click(terms, "J'accepte")
        // Waits until the terms screen has started Home, so the accepted session is in place
        // before the restart.
        AppHarness.waitUntil { shadowOf(terms).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
        Thread.sleep(1200) // the access token stored at sign-in has expired

        AppHarness.restartApp()
        // After the restart, splash must reach Home directly, without any login screen, although
        // the stored access token has expired.
        awaitNext(start(SplashActivity::class.java), HomeActivity::class.java)
    }

    @Test
    fun registerCreatesTheUserAndSignsIn() {
        val email = "zoe.${UUID.randomUUID()}@example.com"
        val register = registerScreen()
        // The values fill the text fields in order: first name, last name, email, password.
        submit(register, "Créer mon compte", "Zoé", "Tremblay", email, "Riviere2024")
        awaitNext(register, TermsOfUseActivity::class.java)
        assertEquals(listOf(email), accounts())
    }

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        val forgot = loginScreen().let { click(it, "Mot de passe oublié?"); awaitNext(it, ForgotPasswordActivity::class.java) }
        submit(forgot, "Envoyer", "ana@example.com")
        // Success shows only as the confirmation text on the forgot-password screen.
        AppHarness.waitUntil { "Un courriel de réinitialisation a été envoyé." in texts(forgot) }
    }

    @Test
    fun acceptedTermsAreRememberedForTheAccount() {
        val terms = signIn("ana@example.com", "Password2")
        click(terms, "J'accepte")
        cardsIn(awaitNext(terms, HomeActivity::class.java))
        // The next sign-in of this account skips the terms.
        val login = start(EmailLoginActivity::class.java)
        submit(login, "Se connecter", "ana@example.com", "Password2")
        // The second login goes straight to Home; a TermsOfUseActivity here would make awaitNext
        // fail.
        cardsIn(awaitNext(login, HomeActivity::class.java))
    }

    /** Waits for [home]'s cards, so that no late layout of them runs in the next test's start. */
    private fun cardsIn(home: HomeActivity) =
        AppHarness.waitUntil { (home.supportFragmentManager.findFragmentById(R.id.container) as CardStackFragment).viewModel.items.isNotEmpty() }

    @Test
    fun signedInUserIsSubscribedToPushUnderTheHashOfTheEmail() {
        signIn("leo@example.com", "Password3")
        // The expected id is the SHA-256 of the email's UTF-8 bytes, written as uppercase hex with
        // two digits per byte, which gives 64 characters.
        val hash = MessageDigest.getInstance("SHA-256").digest("leo@example.com".toByteArray()).joinToString("") { "%02X".format(it) }
        assertEquals(hash, UAirship.shared().namedUser.id)
    }
}
