package ca.alrebex.app.android.answer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ProbeTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    fun settle() { repeat(30) { AppHarness.waitUntil { true }; Thread.sleep(50) } }
    fun dump(v: View, d: String = "") {
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        val t = (v as? TextView)?.text?.toString()?.take(60) ?: ""
        println("V$d${v.javaClass.simpleName} #$id vis=${v.visibility} ${v.width}x${v.height} '$t'")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }

    fun run(id: Int, type: String, steps: (View, (String, () -> Unit) -> Unit) -> Unit) {
        org.robolectric.shadows.ShadowLog.stream = System.out
        AppHarness.online()
        println("USER " + AppHarness.signInNewUser())
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity::class.java)
            .putExtra("id", id).putExtra("isLightTheme", false).putExtra("questionnaire_type", type)
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup().get()
        settle()
        val content = activity.findViewById<View>(ca.alrebex.app.android.R.id.content)
        fun step(name: String, action: () -> Unit) {
            println("STEP $name")
            try { action() } catch (e: Throwable) { e.printStackTrace(System.out) }
            settle()
            println("FRAGS " + activity.supportFragmentManager.fragments)
            dump(content)
            AppHarness.screenshot(activity, "probe$id-$name")
        }
        steps(content, ::step)
        println("STARTED " + org.robolectric.Shadows.shadowOf(activity).nextStartedActivity + " finishing=" + activity.isFinishing)
    }
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    fun View.byText(t: String) = all(this).first { (it as? TextView)?.text?.toString() == t }
    fun View.fab() = all(this).first { it is com.google.android.material.floatingactionbutton.FloatingActionButton && it.isShown }
    fun View.seek() = all(this).first { it is android.widget.SeekBar } as android.widget.SeekBar

    fun post(body: String): Int {
        val c = java.net.URL(AppHarness.server.baseUrl + "radar/answers").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer " + AppHarness.radarAuth().accessToken)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.responseCode
    }

    @Test
    fun q4full() = run(4, "Appartenance") { c, step ->
        step("ternary") { c.seek().progress = 2 }
        step("submit1") { c.fab().performClick() }
        step("card") { c.byText("Papier").performClick() }
        step("submit2") { c.fab().performClick() }
        step("seek0") { c.seek().progress = 5; settle(); c.seek().progress = 0 }
        step("seek5") { c.seek().progress = 5 }
        step("submit3") { c.fab().performClick() }
    }

    @Test
    fun conflict() = run(3, "Collaboration") { c, step ->
        step("other") { println("OTHER " + post("{\"questionnaireId\":\"3\",\"questionId\":\"301\",\"answers\":[\"auto\"],\"progressionType\":1}")) }
        step("source") { all(c).first { it is com.google.android.material.button.MaterialButton }.performClick() }
        step("radio") { c.byText("En transport en commun").performClick() }
        step("submit1") { c.fab().performClick() }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        println("DIALOG " + dialog + " " + (dialog as? android.app.AlertDialog)?.let { org.robolectric.Shadows.shadowOf(it).message })
        if (dialog != null) dump(dialog.window!!.decorView)
    }

    @Test
    fun mock() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        AppHarness.online()
        println("USER " + AppHarness.signInNewUser())
        val god = Robolectric.buildActivity(ca.alrebex.app.android.ui.activity.GodModeActivity::class.java).setup().get()
        settle()
        all(god.window.decorView).filter { it is android.widget.Spinner }.forEach { println("SP " + (it as android.widget.Spinner).adapter?.let { a -> (0 until a.count).map { i -> a.getItem(i) } }) }
        val spinner = all(god.window.decorView).filter { it is android.widget.Spinner }.map { it as android.widget.Spinner }.first { (0 until it.adapter.count).any { i -> it.adapter.getItem(i) == "MOCK" } }
        println("SPINNER " + spinner.id + " " + (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        spinner.setSelection(1)
        settle()
        println("TEXTS " + AppHarness.texts(god))
        run(1, "Connaissance") { c, step ->
            step("start") { }
            step("start2") { all(c).first { it is com.google.android.material.button.MaterialButton && it.isShown }.performClick() }
            step("radio") { c.byText("Oui").performClick() }
            step("submit1") { c.fab().performClick() }
            step("radio2") { c.byText("Papier").performClick() }
            step("submit2") { c.fab().performClick() }
        }
    }

    @Test
    fun credits() = run(2, "Connaissance") { c, step ->
        step("true") { c.byText("Vrai").performClick() }
        step("submit1") { c.fab().performClick() }
        step("next1") { (c.byText("Question suivante").parent.parent as View).performClick() }
        val activity = c.context as androidx.appcompat.app.AppCompatActivity
        step("menu") {
            val toolbar = all(activity.window.decorView).first { it is androidx.appcompat.widget.Toolbar } as androidx.appcompat.widget.Toolbar
            println("MENU " + (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).title })
            println("PERFORM " + toolbar.menu.performIdentifierAction(ca.alrebex.app.android.R.id.action_view_photo_credits, 0))
        }
        println("FRAGS " + activity.supportFragmentManager.fragments)
        val sheet = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        dump(sheet.dialog!!.window!!.decorView)
    }
}
