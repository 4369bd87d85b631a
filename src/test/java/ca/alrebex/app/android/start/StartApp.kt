package ca.alrebex.app.android.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.ui.activity.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun show(a: Activity, name: String) {
        AppHarness.waitUntil { true }
        println("== $name: " + AppHarness.texts(a))
        AppHarness.screenshot(a, name)
    }

    fun startedAny(a: Activity): String {
        var s: String? = null
        AppHarness.waitUntil { s = shadowOf(a).peekNextStartedActivity()?.component?.className; s != null }
        return s!!
    }

    @Test
    fun start() {
        ShadowLog.stream = System.out
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash, "1-splash")
        println(startedAny(splash))
        val onb = AppHarness.next(splash, OnBoardingActivity::class.java)
        show(onb, "2-onboarding")
        listOf("Suivant", "Suivant", "C'est parti!").forEach { click(onb, it); AppHarness.waitUntil { true } }
        println(startedAny(onb))
        val reg = AppHarness.next(onb, EmailRegisterActivity::class.java)
        show(reg, "3-register")
        click(reg, "Déjà inscrit? Se connecter")
        println(startedAny(reg))
        val login = AppHarness.next(reg, EmailLoginActivity::class.java)
        show(login, "4-login")
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("test@example.com")
        fields[1].setText("Password1")
        show(login, "4b-login")
        click(login, login.getString(ca.alrebex.app.android.R.string.btn_submit_email_login))
        println(startedAny(login))
        val terms = AppHarness.next(login, TermsOfUseActivity::class.java)
        show(terms, "5-terms")
        click(terms, terms.getString(ca.alrebex.app.android.R.string.btn_accept))
        println(startedAny(terms))
        val home = AppHarness.next(terms, HomeActivity::class.java)
        AppHarness.waitUntil { false.also { Thread.sleep(100) } || System.currentTimeMillis() % 1 == 0L }
        val end = System.currentTimeMillis() + 3000
        AppHarness.waitUntil { System.currentTimeMillis() > end }
        show(home, "6-home")
    }

    fun dump(a: Activity) = views(a.window.decorView).forEach { println("  view ${it.javaClass.simpleName} ${it.id} ${(it as? TextView)?.text} shown=${it.isShown}") }

    fun click(a: Activity, text: String) {
        val v = views(a.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString().equals(text, true) }
        check(v.performClick()) { "no click on $text" }
    }
}
