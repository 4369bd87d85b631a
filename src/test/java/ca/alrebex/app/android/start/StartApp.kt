package ca.alrebex.app.android.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.ui.activity.EmailRegisterActivity
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.OnBoardingActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Starts the app as Android would (RadApp from the manifest, then the launcher activity) against
 * the backend stand-in, and goes through its first screens as a new user: splash, onboarding,
 * register, login as test@example.com, terms of use, home. Prints what each screen shows and
 * saves a picture of it under app/target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun server() {
            println("Backend stand-in on ${AppHarness.server.baseUrl}")
        }
    }

    private var shot = 0

    /** Waits until [from] starts [type], starts it and shows it once [ready] holds. */
    private fun <T : Activity> next(from: Activity, type: Class<T>, ready: (List<String>) -> Boolean = { true }): T {
        AppHarness.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return show(AppHarness.next(from, type), ready)
    }

    private fun <T : Activity> show(activity: T, ready: (List<String>) -> Boolean = { true }): T {
        AppHarness.waitUntil { ready(AppHarness.texts(activity)) }
        val name = activity.javaClass.simpleName.removeSuffix("Activity")
        val file = AppHarness.screenshot(activity, "${++shot}-$name")
        println("== $name ${AppHarness.texts(activity)}  ($file)")
        return activity
    }

    @Test
    fun start() {
        val splash = show(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        val onboarding = next(splash, OnBoardingActivity::class.java)
        repeat(2) { AppHarness.click(onboarding, onboarding.getString(R.string.btn_next)); show(onboarding) }
        AppHarness.click(onboarding, onboarding.getString(R.string.btn_start))
        val register = next(onboarding, EmailRegisterActivity::class.java)
        AppHarness.click(register, register.getString(R.string.btn_already_registered))
        val login = next(register, EmailLoginActivity::class.java)
        AppHarness.type(login, "test@example.com", "Password1")
        show(login)
        AppHarness.click(login, login.getString(R.string.btn_submit_email_login))
        val terms = next(login, TermsOfUseActivity::class.java)
        AppHarness.click(terms, terms.getString(R.string.btn_accept))
        val home = AppHarness.awaitNext(terms, HomeActivity::class.java)
        // The front card's picture comes after its texts and fades in from its first drawing as
        // time passes, which Robolectric's looper clock does only when told.
        val stack = home.findViewById<ViewGroup>(R.id.card_stack_view)
        AppHarness.waitUntil {
            stack.childCount > 0 && AppHarness.views(stack.getChildAt(stack.childCount - 1)).filterIsInstance<ImageView>()
                .first().drawable.let { it != null && it !is CircularProgressDrawable }
        }
        home.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        show(home) { texts -> texts.isNotEmpty() && texts.none { it.endsWith("…") } }
    }
}
