package ca.alrebex.app.android.settings

import android.accounts.AccountManager
import android.content.DialogInterface
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.settings.SettingsScreens.click
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Disconnecting, once confirmed, goes back through the splash to the login screen, and nothing kept signs the user back in. */
@RunWith(RobolectricTestRunner::class)
class DisconnectTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    private fun splashLeadsToLogin(splash: SplashActivity) {
        AppHarness.waitUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        AppHarness.next(splash, EmailLoginActivity::class.java)
    }

    private fun tokens() = AccountManager.get(RuntimeEnvironment.getApplication()).let { m ->
        m.accounts.flatMap { a -> listOf("access_token", "refresh_token").mapNotNull { m.peekAuthToken(a, it) } }
    }

    @Test
    fun disconnectEndsTheSession() {
        // First launch: the splash shows the onboarding once.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHarness.waitUntil(20) { shadowOf(first).nextStartedActivity != null }
        val home = SettingsScreens.signInToSettingsTab("reglages@example.com", "Password4")

        assertTrue(tokens().isNotEmpty())
        click(home, "Se déconnecter")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val splash = shadowOf(home).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        splashLeadsToLogin(Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get())

        // Nothing kept on the device signs the user back in: the account's tokens are gone, and a later launch asks to log in again.
        AppHarness.waitUntil { tokens().isEmpty() }
        splashLeadsToLogin(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    }
}
