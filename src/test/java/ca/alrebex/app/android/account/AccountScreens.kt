package ca.alrebex.app.android.account

import android.app.Activity
import android.content.Intent
import ca.alrebex.app.android.AppHarness.awaitNext
import ca.alrebex.app.android.AppHarness.click
import ca.alrebex.app.android.AppHarness.type
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.ui.activity.EmailRegisterActivity
import ca.alrebex.app.android.ui.activity.OnBoardingActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import org.robolectric.Robolectric

/** Reaches the account screens as a user does from the app's first start. */
object AccountScreens {
    fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type, Intent()).setup().get()

    /** Splash, the three onboarding pages, then the register screen. */
    fun registerScreen(): EmailRegisterActivity {
        val onboarding = awaitNext(start(SplashActivity::class.java), OnBoardingActivity::class.java)
        listOf("Suivant", "Suivant", "C'est parti!").forEach { click(onboarding, it) }
        return awaitNext(onboarding, EmailRegisterActivity::class.java)
    }

    fun loginScreen(): EmailLoginActivity =
        registerScreen().let { click(it, "Déjà inscrit? Se connecter"); awaitNext(it, EmailLoginActivity::class.java) }

    /** Types [values] into the screen's text fields, in order, and clicks [button]. */
    fun submit(activity: Activity, button: String, vararg values: String) {
        type(activity, *values)
        click(activity, button)
    }
}
