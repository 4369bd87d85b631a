package ca.alrebex.app.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import android.os.Looper
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import stubs.server.StubServer
import java.io.File

/**
 * Runs the app under Robolectric against the backend stand-in: starts the stand-in on a free
 * loopback port and points every server host the app names at it (see HostSettings). RadApp reads
 * the hosts when it is created, before each test method: touch [server] in a @BeforeClass.
 */
object AppHarness {
    val server: StubServer by lazy {
        StubServer.start(0).also { s ->
            listOf("config.example", "geoip.example", "%1\$s.b2clogin.com", "login.microsoftonline.com")
                .forEach { System.setProperty("rad.host.$it", s.baseUrl) }
            Runtime.getRuntime().addShutdownHook(Thread { s.stop() })
        }
    }

    /** Runs the main looper until [done] holds, while background work goes on; fails after [seconds]. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Signs in through the app's login screen and waits until it moves on (terms of use or home). */
    fun signIn(email: String, password: String) {
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        login.binding.emailInput.setText(email)
        login.binding.passwordInput.setText(password)
        login.binding.loginButton.performClick()
        waitUntil(20) { shadowOf(login).peekNextStartedActivity() != null }
    }

    /** The activity that [from] started last, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        val controller: ActivityController<T> = Robolectric.buildActivity(type, intent)
        return controller.setup().get()
    }

    /** The texts that the screen shows, in view order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Saves a picture of the screen under target/screenshots. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
