package ca.alrebex.app.android

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.ui.activity.SplashActivity
import com.syvetro.fx.api.rad.radarapi.RadarAuthenticationService
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.core.Result
import kotlinx.coroutines.runBlocking
import stubs.server.StubServer
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app under Robolectric against the backend stand-in: starts the stand-in on a free
 * loopback port and points every server host the app names at it (see HostSettings). RadApp reads
 * the hosts when it is created, before each test method: touch [server] in a @BeforeClass.
 */
object AppHarness {
    val server: StubServer by lazy {
        StubServer.start(0).also { s ->
            listOf("config.example", "geoip.example", "%1\$s.b2clogin.com", "login.microsoftonline.com", "127.0.0.1:8089")
                .forEach { System.setProperty("rad.host.$it", s.baseUrl) }
            Runtime.getRuntime().addShutdownHook(Thread { s.stop() })
        }
    }

    /** Runs the main looper until [done] holds, while background work goes on; fails after [seconds]. */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Signs in through the app's login screen and waits until it moves on (terms of use or home). */
    fun signIn(email: String, password: String): EmailLoginActivity {
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        login.binding.emailInput.setText(email)
        login.binding.passwordInput.setText(password)
        login.binding.loginButton.performClick()
        waitUntil(20) { shadowOf(login).peekNextStartedActivity() != null }
        return login
    }

    /** The activity that [from] started last, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        val controller: ActivityController<T> = Robolectric.buildActivity(type, intent)
        return controller.setup().get()
    }

    /** [next], once background work has started an activity from [from]. */
    fun <T : Activity> awaitNext(from: Activity, type: Class<T>, seconds: Int = 20): T {
        waitUntil(seconds) { shadowOf(from).peekNextStartedActivity() != null }
        return next(from, type)
    }

    /** The texts that the screen shows, in view order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the shown view whose text is [text] (case ignored, as buttons show it in capitals). */
    fun click(activity: Activity, text: String) {
        val view = views(activity.window.decorView).firstOrNull {
            it.isShown && (it as? TextView)?.text?.toString().equals(text, ignoreCase = true)
        } ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}")
        check(view.performClick()) { "\"$text\" took no click" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [values] into the shown text fields of [activity], in view order. */
    fun type(activity: Activity, vararg values: String) {
        val fields = views(activity.window.decorView).filter { it.isShown && it is EditText }
        values.forEachIndexed { i, value -> (fields[i] as EditText).setText(value) }
    }

    /** Whether [view] is shown with some of it inside the window (a parent of no height shows none). */
    fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())

    /** [view] and every view inside it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Saves a picture of the screen under target/screenshots. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private val users = AtomicInteger()

    /**
     * Android hands the sticky CONNECTIVITY_ACTION broadcast to each receiver that registers for
     * it, which is how the app's connection service learns it is online; Robolectric keeps no such
     * broadcast until one is sent. Call once the app is created.
     */
    fun online() {
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app's RadarAuthService, as the graph hands it to SplashActivity. */
    fun radarAuth(): RadarAuthService {
        val splash = SplashActivity().also { Bootstrapper.instance.appComponent.inject(it) }
        return SplashActivity::class.java.getDeclaredField("radarAuthService").run { isAccessible = true; get(splash) } as RadarAuthService
    }

    /**
     * Registers a new user through the app's account client (the session RadarAuthService holds)
     * and signs it in as the login screen does; returns its e-mail. Answers are kept per user on
     * the stand-in, so each test can start from none.
     */
    fun signInNewUser(password: String = "Password1"): String {
        val auth = radarAuth()
        val session = auth.javaClass.getDeclaredField("userAccountService").run { isAccessible = true; get(auth) } as AuthSession
        val email = "user${users.incrementAndGet()}-${System.nanoTime()}@example.com"
        val created = runBlocking { session.createAccount(email, password, "Nouvel", "Usager") }
        check(created is Result.Success) { "registration failed: $created" }
        var outcome: Any? = null
        auth.login(email, password, true, { outcome = it }, { outcome = it })
        waitUntil { outcome != null }
        check(outcome is User) { "sign-in failed: $outcome" }
        return email
    }

    /** The card stack the server now holds for the signed-in user: ids in order, and whether one is dismissed. */
    fun serverStack() = runBlocking {
        val api = (radarAuth() as RadarAuthenticationService).authClient
        (api.getQuestionnaireSummaries() as Result.Success).value.let { s -> s.models.map { it.id } to s.hasDismissedQuestionnaire }
    }

    /** The shown text fields, in view order. */
    fun fields(view: View): List<android.widget.EditText> = when {
        !view.isShown -> emptyList()
        view is android.widget.EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The app killed and started again: RadApp is created anew (fresh DI graph, nothing in memory)
     * over what the last run stored (preferences, accounts).
     */
    fun restartApp() = RuntimeEnvironment.getApplication().onCreate()
}
