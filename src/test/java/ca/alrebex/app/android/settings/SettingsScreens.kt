package ca.alrebex.app.android.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs a user in as the app does and reaches the settings screens; finds views by what they show. */
object SettingsScreens {
    /** Login screen → terms accepted → home, on its Settings tab (index 2). */
    fun signInToSettingsTab(email: String, password: String): HomeActivity {
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText(email)
        fields[1].setText(password)
        click(login, "Se connecter")
        AppHarness.waitUntil(20) { shadowOf(login).peekNextStartedActivity() != null }
        val terms = AppHarness.next(login, TermsOfUseActivity::class.java)
        click(terms, "J'accepte")
        AppHarness.waitUntil { shadowOf(terms).peekNextStartedActivity() != null }
        return AppHarness.next(terms, HomeActivity::class.java).also {
            it.selectBottomNavItem(2)
            AppHarness.waitUntil { "Notifications" in AppHarness.texts(it) }
        }
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun find(activity: Activity, text: String): TextView =
        views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" in ${AppHarness.texts(activity)}")

    fun click(activity: Activity, text: String) {
        find(activity, text).let { (generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }).performClick() }
        AppHarness.waitUntil { true }
    }
}
