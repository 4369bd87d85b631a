/*
 * Holds test helpers shared by the settings tests. signInToSettingsTab walks from login through
 * the terms screen to home's settings tab. find and click locate views by the text they show, and
 * click depends on find. serverProfile talks to the server over HTTP, apart from the app, to see
 * what it stored.
 */
package ca.alrebex.app.android.settings

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Signs a user in as the app does and reaches the settings screens; finds views by what they show. */
object SettingsScreens {
    /** Login screen → terms accepted → home, on its Settings tab (index 2). */
    fun signInToSettingsTab(email: String, password: String): HomeActivity {
        val login = AppHarness.signIn(email, password)
        val terms = AppHarness.next(login, TermsOfUseActivity::class.java)
        click(terms, "J'accepte")
        // Waits until the terms screen has started its next activity; peeking leaves the intent in
        // place for AppHarness.next.
        AppHarness.waitUntil { shadowOf(terms).peekNextStartedActivity() != null }
        return AppHarness.next(terms, HomeActivity::class.java).also {
            it.selectBottomNavItem(2)
            // The settings tab counts as ready once a Notifications label is visible.
            AppHarness.waitUntil { "Notifications" in AppHarness.texts(it) }
        }
    }

    /**
     * Matches exact text among shown TextViews and takes the first in view order; when nothing
     * matches, the error lists every text.
     */
    fun find(activity: Activity, text: String): TextView =
        AppHarness.views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" in ${AppHarness.texts(activity)}")

    fun click(activity: Activity, text: String) {
        // Climbs from the matched text through its parents to the first view that has a click
        // listener or is a toggle, since a label can sit inside a clickable row; if none is found
        // up to the root, first throws NoSuchElementException.
        generateSequence<View>(find(activity, text)) { it.parent as? View }.first { it.hasOnClickListeners() || it is CompoundButton }.performClick()
        AppHarness.waitUntil { true }
    }

    /** What the stand-in holds for this user (GET id/v3/accounts/me), or null when it refuses the credentials. */
    fun serverProfile(email: String, password: String): JsonObject? {
        val form = mapOf("grant_type" to "password", "client_id" to "YOUR_PROD_CLIENT_ID", "client_secret" to "YOUR_PROD_CLIENT_SECRET",
            "username" to email, "password" to password).entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val login = URL(AppHarness.server.baseUrl + "rcmnb2cprod.onmicrosoft.com/oauth2/v2.0/token").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.outputStream.use { it.write(form.toByteArray()) }
        // Any status other than 200 counts as refused credentials and gives null.
        if (login.responseCode != 200) return null
        val token = JsonParser.parseString(login.inputStream.reader().readText()).asJsonObject["access_token"].asString
        val me = URL(AppHarness.server.baseUrl + "id/v3/accounts/me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer $token")
        // Reading inputStream throws on an error status, so a failed profile fetch fails the test
        // instead of returning null.
        return JsonParser.parseString(me.inputStream.reader().readText()).asJsonObject
    }
}
