package ca.alrebex.app.android.answer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Drives the questionnaire screen as a user would, and reads what the stand-in stored for the user signed in. */
object QuestionScreens {

    /** Opens questionnaire [id] with the extras AndroidNavigator.navigateToQuestionnaireActivity gives. */
    fun open(id: Int, type: String): QuestionnaireActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity::class.java)
            .putExtra("id", id).putExtra("isLightTheme", false).putExtra("questionnaire_type", type)
        return Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup().get()
    }

    private fun shown(activity: Activity) = AppHarness.views(activity.findViewById(R.id.content)).filter { it.isShown }

    /**
     * Like AppHarness.waitUntil, but 16 ms pass on the main looper's clock at each turn, so frames
     * (bindings, animations, the ball dropper's physics) run whether the choreographer is paused or not.
     */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            frames(1)
            Thread.sleep(5)
        }
    }

    /** Lets [count] frames of 16 ms pass. */
    fun frames(count: Int = 25) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** Waits until the screen shows [text]. */
    fun await(activity: Activity, text: String) = waitUntil { text in AppHarness.texts(activity) }

    /** Taps the view showing [text], or the clickable view that holds it. */
    fun tap(activity: Activity, text: String) {
        val label = shown(activity).firstOrNull { (it as? TextView)?.text?.toString() == text }
            ?: error("no \"$text\" in ${AppHarness.texts(activity)}")
        generateSequence(label) { it.parent as? View }.first { it.isClickable }.performClick()
        frames()
    }

    /** Taps the choice card at [position] of the question's horizontal list, scrolled to it. */
    fun tapCard(activity: Activity, position: Int) {
        val list = shown(activity).first { it is RecyclerView } as RecyclerView
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        frames()
    }

    fun canSubmit(activity: Activity) = shown(activity).any { it is FloatingActionButton }

    fun submit(activity: Activity) {
        shown(activity).first { it is FloatingActionButton }.performClick()
        frames()
    }

    /** Moves the question's seek bar to [value]. */
    fun slide(activity: Activity, value: Int) {
        (shown(activity).first { it is SeekBar } as SeekBar).progress = value
        frames()
    }

    /** Goes on from a result card ("Question suivante" or "Terminer"). */
    fun next(activity: Activity, label: String = "Question suivante") = tap(activity, label)

    /** The next activity started from [activity], by class name. */
    fun started(activity: Activity): String? = shadowOf(activity).peekNextStartedActivity()?.component?.className

    /** A call to the stand-in's Radar API as the signed-in user (another device of theirs). */
    fun radar(path: String, body: String? = null): Pair<Int, String> {
        val connection = URL(AppHarness.server.baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + AppHarness.radarAuth().accessToken)
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to (stream?.bufferedReader()?.readText() ?: "")
    }

    /** The answers the stand-in stored, per question title: the chosen choice or range ids, or the free text. */
    fun storedAnswers(questionnaireId: Int): Map<String, List<String>> {
        val (code, body) = radar("radar/questionnaires/$questionnaireId/results/details")
        if (code == 404) return emptyMap()
        return JsonParser.parseString(body).asJsonObject["data"].asJsonObject["models"].asJsonArray.associate { element ->
            val model = element.asJsonObject
            val chosen = model["answerResults"].asJsonArray.map { it.asJsonObject }.filter { it["isUserAnswer"].asBoolean }
            model["title"].asString to (chosen.map { it["id"].asString } + listOfNotNull(model.text("freeText")))
        }
    }

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
}
