/*
 * Tests QuestionnaireCompletedActivity and the screens it opens (score sheet, statistics,
 * segments). Their visible texts are compared with JSON fetched straight from the test server's
 * radar/questionnaires endpoints. standIn gets a bearer token with a password grant and returns
 * the response's data object. newUserWithQ1Answered creates a fresh user and saves answers through
 * the app's own repository. completed starts the screen and waits until its results block is shown
 * and on screen. find and click walk the shown view tree by label, and click idles the main looper
 * so the following assertions see its effect.
 */
package ca.alrebex.app.android.results

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.question.fragment.QuestionnaireFragment
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import ca.alrebex.app.android.ui.activity.QuestionnaireCompletedActivity
import ca.alrebex.app.android.ui.activity.ScoreSheetActivity
import ca.alrebex.app.android.ui.activity.SegmentsActivity
import ca.alrebex.app.android.ui.activity.StatsActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvetro.fx.core.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The jobs of the completed screen, against the stand-in. A new user answers questionnaire 1
 * through the app's Radar client; seed user ana has answered all four. Expected figures are read
 * from the stand-in's own results.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    /** The user's and the community's result, share, next questionnaire, back to the questionnaires tab. */
    @Test fun completedScreenShowsResultsAndGoesOn() {
        val email = newUserWithQ1Answered()
        // The home is started, then paused and stopped as if it sat behind the completed screen;
        // restarting it later shows which tab "back home" selects.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().pause().stop()
        val summary = standIn(email, "1/results/summary")
        val model = summary.getAsJsonArray("models")[0].asJsonObject
        val completed = completed(1, "Connaissance")
        val texts = AppHarness.texts(completed)
        // userResult is truncated: 3 right answers of 8 gives 37.5, shown as "37 %".
        assertTrue(texts.toString(), "${model["userResult"].asFloat.toInt()} %" in texts)
        assertTrue(texts.toString(), "Moyenne de la communauté : ${model["communityResult"].asInt} %" in texts)
        assertTrue(texts.toString(), "Vous pouvez faire mieux!" in texts) // 37.5 %: the 0–49 grade
        assertTrue(texts.toString(), summary.getAsJsonObject("nextQuestionnaire")["title"].asString in texts)

        completed.onOptionsItemSelected(RoboMenuItem(R.id.action_share))
        // The started activity is a chooser; the share intent itself is its EXTRA_INTENT.
        val chooser = shadowOf(completed).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        // p=37 is the same truncated score as on screen.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/questionnaire-partage/1?n=Nouvel&p=37&type=Connaissance"))

        click(completed, summary.getAsJsonObject("nextQuestionnaire")["title"].asString)
        val next = shadowOf(completed).nextStartedActivity
        assertEquals(QuestionnaireActivity::class.java.name, next.component?.className)
        assertEquals(summary.getAsJsonObject("nextQuestionnaire")["id"].asInt, next.getIntExtra("id", -1))

        click(completed, "Retour à l'accueil")
        assertTrue(completed.isFinishing)
        home.restart().resume()
        // Index 1 is the questionnaires tab holding the card stack.
        AppHarness.waitUntil { home.get().binding.navigationView.getSelectedItemIndex() == 1 }
    }

    /** Too few answers yet: the screen says so and offers no community figure. */
    @Test fun completedScreenWaitsForTheMinimumSample() {
        AppHarness.signIn("ana@example.com", "Password2")
        val model = standIn("ana@example.com", "3/results/summary", "Password2").getAsJsonArray("models")[0].asJsonObject
        val texts = AppHarness.texts(completed(3, "Collaboration"))
        assertFalse(model["isMinimumSampleReached"].asBoolean)
        assertTrue(texts.toString(), "Pas encore assez de réponses pour afficher les résultats de la communauté." in texts)
        assertFalse(texts.toString(), "Voir les résultats" in texts)
    }

    /** The score sheet goes card by card through the user's answers with the right ones. */
    @Test fun scoreSheetReviewsEachAnswer() {
        // newUserWithQ1Answered returns the email, and standIn's default password applies to that
        // new user.
        val details = standIn(newUserWithQ1Answered(), "1/results/details")
        val completed = completed(1, "Connaissance")
        // The completed screen has a "Voir les résultats" button, and so does the sheet's
        // introduction, hence the two clicks on that label.
        click(completed, "Voir les résultats")
        val sheet = AppHarness.next(completed, ScoreSheetActivity::class.java)
        AppHarness.waitUntil { details["introduction"].asString in AppHarness.texts(sheet) }
        click(sheet, "Voir les résultats")
        // Each card in turn: its question, the user's choices, and the right ones (missed towns on card 2).
        val cards = details.getAsJsonArray("models").map { it.asJsonObject }
        // Each card's texts are captured before moving on; there is no "Question suivante" click
        // after the last card.
        val shown = cards.mapIndexed { i, card ->
            AppHarness.waitUntil { card["title"].asString in AppHarness.texts(sheet) }
            AppHarness.texts(sheet).also { if (i < cards.size - 1) click(sheet, "Question suivante") }
        }
        // single() requires exactly one choice flagged as the user's on the first card.
        val first = cards[0].getAsJsonArray("answerResults").map { it.asJsonObject }.single { it["isUserAnswer"].asBoolean }
        assertEquals("3 000 km", first["title"].asString)
        assertTrue(shown[0].toString(), listOf("Mauvaise réponse.", "3 000 km", "${first["userPercentageWhoChooseThisAnswer"].asInt} %").all { it in shown[0] })
        assertTrue(shown[1].toString(), listOf("Québec", "Sherbrooke", "Trois-Rivières", "Lévis").all { it in shown[1] })
    }

    /** Community statistics, question by question, with the share of each choice. */
    @Test fun statsShowTheCommunityShareOfEachChoice() {
        AppHarness.signIn("ana@example.com", "Password2")
        val details = standIn("ana@example.com", "4/results/details", "Password2")
        val completed = completed(4, "Appartenance")
        click(completed, "Voir les résultats")
        val stats = AppHarness.next(completed, StatsActivity::class.java)
        val cards = details.getAsJsonArray("models").map { it.asJsonObject }
        cards.forEachIndexed { i, card ->
            AppHarness.waitUntil { card["title"].asString in AppHarness.texts(stats) }
            val texts = AppHarness.texts(stats)
            assertTrue(texts.toString(), "${card["sampleSize"].asInt} réponses" in texts)
            card.getAsJsonArray("answerResults").map { it.asJsonObject }.forEach {
                // Answers with a minValue are labelled by their bounds instead of their title.
                // JsonElement.toString prints numeric bounds bare, so 18 and 24 give "18-24".
                val label = if (it["minValue"].isJsonNull) it["title"].asString else "${it["minValue"]}-${it["maxValue"]}" // ranges by bounds
                assertTrue(texts.toString(), label in texts && "${it["userPercentageWhoChooseThisAnswer"].asInt} %" in texts)
            }
            if (i < cards.size - 1) click(stats, "Question suivante")
        }
        // After the last card, stepping back must show the second-to-last card again.
        click(stats, "Question précédente")
        AppHarness.waitUntil { cards[cards.size - 2]["title"].asString in AppHarness.texts(stats) }
    }

    /** The profiles of an Appartenance questionnaire with their shares, the user's own marked. */
    @Test fun segmentsListTheProfilesAndMarkMine() {
        AppHarness.signIn("ana@example.com", "Password2")
        val segments = standIn("ana@example.com", "4/segments", "Password2")
        val completed = completed(4, "Appartenance")
        click(completed, "Voir les profils")
        val screen = AppHarness.next(completed, SegmentsActivity::class.java)
        val models = segments.getAsJsonArray("models").map { it.asJsonObject }
        AppHarness.waitUntil { models.all { it["title"].asString in AppHarness.texts(screen) } }
        val texts = AppHarness.texts(screen)
        models.forEach { segment ->
            assertTrue(texts.toString(), "${segment["userPercentageWhoChooseThisSegment"].asInt}%" in texts)
            // The title's grandparent is taken as the segment's frame. Only the user's segment is
            // expected to be selected, and the title serves as the assertion message.
            val frame = find(screen, segment["title"].asString)!!.parent.parent as View
            assertEquals(segment["title"].asString, segment["id"].asString == segments["userSegmentId"].asString, frame.isSelected)
        }
        assertEquals("passionne", segments["userSegmentId"].asString) // 4 + 2 + 4 points
    }

    /** A new user, signed in, who answered questionnaire 1 through the app's Radar client (3 of 8 right). */
    private fun newUserWithQ1Answered(): String {
        val email = AppHarness.signInNewUser()
        // A fresh QuestionnaireFragment serves only to receive injection; its eventTracker field
        // supplies the repository used to fetch and save.
        val repo = QuestionnaireFragment().also { Bootstrapper.instance.appComponent.inject(it) }.eventTracker
        runBlocking {
            val q = (repo.fetchQuestionnaire(1) as Result.Success).value
            // Returns the listed choices of one question, keeping the questionnaire's own choice
            // objects; !! assumes the question has choices.
            fun pick(id: Int, vararg ids: String) = q.questions.first { it.id == id }.choices!!.filter { it.id in ids }
            repo.saveAnswers("1", 101, pick(101, "c"))
            // Only two towns are picked here, so card 2 of the score sheet lists the ones missed.
            repo.saveAnswers("1", 102, pick(102, "quebec", "sherbrooke"))
            repo.saveSegmentAnswers("1", 103, listOf(15), 1)
            repo.saveAnswers("1", 104, pick(104, "atlantique"))
        }
        return email
    }

    /** The completed screen as AndroidNavigator.navigateToQuestionnaireCompleted starts it, once its results show within the window. */
    private fun completed(id: Int, type: String): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionnaireCompletedActivity::class.java)
            .putExtra("questionnaire_id", id).putExtra("questionnaire_type", type).putExtra("isLightTheme", false)
        val activity = Robolectric.buildActivity(QuestionnaireCompletedActivity::class.java, intent).setup().get()
        // Matches the first shown text that is either the results button or the not-enough-answers
        // message, so the same wait serves both outcomes.
        fun result() = AppHarness.views(activity.window.decorView).firstOrNull { v ->
            v.isShown && (v as? TextView)?.text?.toString().let { it == "Voir les résultats" || it?.startsWith("Pas encore assez") == true }
        }
        AppHarness.waitUntil { result() != null }
        // Being shown is not enough: the view must also lie within the window, as
        // AppHarness.onScreen judges it.
        assertTrue("off screen: ${AppHarness.texts(activity)}", AppHarness.onScreen(result()!!))
        return activity
    }

    /** The shown view whose text or description is [label]. */
    private fun find(activity: Activity, label: String): View? {
        // Depth-first in child order; a hidden view's whole subtree is skipped.
        fun find(v: View): View? = when {
            !v.isShown -> null
            (v as? TextView)?.text?.toString() == label || v.contentDescription?.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    /** Clicks the shown view whose text or description is [label] (or its clickable parent). */
    private fun click(activity: Activity, label: String) {
        var view = find(activity, label) ?: error("no \"$label\" in ${AppHarness.texts(activity)}")
        // Labels often sit inside a clickable row, so the click goes to the nearest clickable
        // ancestor.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        // Idling the main looper runs what the click posted, such as starting the next activity,
        // before the caller continues.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The stand-in's own answer to GET radar/questionnaires/{path} for this user. */
    private fun standIn(email: String, path: String, password: String = "Password1"): JsonObject {
        val base = AppHarness.server.baseUrl
        // Form body of an OAuth2 password grant for the given user.
        val form = "grant_type=password&client_id=YOUR_PROD_CLIENT_ID&client_secret=YOUR_PROD_CLIENT_SECRET" +
            "&username=${URLEncoder.encode(email, "UTF-8")}&password=$password"
        // Token request to the token path under the server's base URL; the access_token field of
        // the JSON reply becomes the bearer token.
        val token = (URL("${base}rcmnb2cprod.onmicrosoft.com/B2C_1A_ExternalClient_ROPC_Auth/oauth2/v2.0/token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(form.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject["access_token"].asString
        }
        return (URL("${base}radar/questionnaires/$path").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            // Only the response's data object is returned, and that is what the tests compare
            // against.
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"].asJsonObject
        }
    }
}
