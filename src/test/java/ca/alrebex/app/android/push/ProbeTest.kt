package ca.alrebex.app.android.push

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.RadApp
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        if (type.isInstance(v)) listOf(type.cast(v)!!) else if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), type) } else emptyList()

    @Test
    fun probe() {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication() as RadApp
        val auth = SplashActivity().also { Bootstrapper.instance.appComponent.inject(it) }.radarAuthService
        var signedIn = false
        auth.login("push@example.com", "Password4", true, { signedIn = true }, { error("login: $it") })
        AppHarness.waitUntil { signedIn }
        app.sharedPreferencesService.put("on_boarding_seen", true)
        app.sharedPreferencesService.put("terms_accepted${auth.getAccount()?.id}", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        runCatching { AppHarness.waitUntil { "Le fleuve Saint-Laurent" in AppHarness.texts(home) } }
        Thread.sleep(3000)
        AppHarness.waitUntil { true }
        println("TEXTS " + AppHarness.texts(home))
        all(home.window.decorView, ImageView::class.java).forEach { println("IMG ${it.resources.getResourceEntryName(it.id.takeIf { it > 0 } ?: android.R.id.empty)} ${it.isShown} ${it.drawable}") }
        AppHarness.screenshot(home, "home")
    }
}
