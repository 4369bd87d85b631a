/*
 * Answers whole questionnaires through QuestionScreens, with a new user signed in online before
 * each test, then reads back what the server stored. Each step waits for a question's title or a
 * result text, then acts on a choice, card, picker, seek bar or swipe, and submits with the
 * floating button. The last submit, or the close button of a final card, is expected to start the
 * completed screen. The final check compares the stored ids per question title, which shows both
 * which questions the engine visited and what was sent. The last test posts answers directly as
 * the same user to see how the screen handles answers it did not make.
 */
package ca.alrebex.app.android.answer

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.answer.QuestionScreens.await
import ca.alrebex.app.android.answer.QuestionScreens.canSubmit
import ca.alrebex.app.android.answer.QuestionScreens.next
import ca.alrebex.app.android.answer.QuestionScreens.open
import ca.alrebex.app.android.answer.QuestionScreens.radar
import ca.alrebex.app.android.answer.QuestionScreens.slide
import ca.alrebex.app.android.answer.QuestionScreens.started
import ca.alrebex.app.android.answer.QuestionScreens.storedAnswers
import ca.alrebex.app.android.answer.QuestionScreens.submit
import ca.alrebex.app.android.answer.QuestionScreens.tap
import ca.alrebex.app.android.answer.QuestionScreens.tapCard
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.ui.activity.QuestionnaireCompletedActivity
import ca.alrebex.app.android.ui.widget.NumberPicker
import com.google.android.material.button.MaterialButton
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A signed-in user answers questionnaires of every style; the engine moves on by progression; answers reach the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AnswerQuestionnaireTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    /**
     * Compared with started(), which peeks at the next activity the screen launched without taking
     * it off the queue.
     */
    private val completed = QuestionnaireCompletedActivity::class.java.name

    @Before
    fun signIn() {
        AppHarness.online()
        // A new user per test keeps one test's answers out of another test's storedAnswers.
        AppHarness.signInNewUser()
    }

    @Test
    fun collaborationGoesFromSourceCardThroughEachQuestionToTheCompletedScreen() {
        val screen = open(3, "Collaboration")
        await(screen, "Créé avec Observatoire du transport")
        // Questionnaire 3 opens on a source card; the first MaterialButton in the content starts
        // the questions.
        views(screen.findViewById(R.id.content)).first { it is MaterialButton }.performClick()
        QuestionScreens.frames()

        await(screen, "Comment allez-vous au travail ?")
        tap(screen, "En transport en commun")
        submit(screen)
        await(screen, "Quels services utilisez-vous ?")
        tap(screen, "Autopartage")
        tap(screen, "Taxi")
        submit(screen)
        await(screen, "Êtes-vous satisfait de votre trajet ?")
        // The like button answers the satisfaction question, and its choice is stored as "e4".
        screen.findViewById<View>(R.id.like).performClick()
        QuestionScreens.frames()
        submit(screen)
        await(screen, "Une suggestion pour améliorer vos trajets ?")
        AppHarness.type(screen, "Plus de trains")
        submit(screen)

        QuestionScreens.waitUntil { started(screen) == completed }
        // Each visited question maps to its chosen ids; for the last question, the typed free text
        // is stored instead.
        assertEquals(
            mapOf(
                "Comment allez-vous au travail ?" to listOf("tc"),
                "Quels services utilisez-vous ?" to listOf("autopartage", "taxi"),
                "Êtes-vous satisfait de votre trajet ?" to listOf("e4"),
                "Une suggestion pour améliorer vos trajets ?" to listOf("Plus de trains")
            ),
            storedAnswers(3)
        )
    }

    @Test
    fun quizScoresEachAnswerAndEndsAfterTheLastComplement() {
        val screen = open(1, "Connaissance")
        await(screen, "Quatre questions sur le fleuve.")
        tap(screen, "Commencer")
        tap(screen, "1 200 km")
        submit(screen)
        await(screen, "Bonne réponse!")
        next(screen)

        await(screen, "Lesquelles de ces villes bordent le fleuve ?")
        // The multiple-choice question shows no submit button until a card is chosen. canSubmit
        // only checks whether that button is shown.
        assertFalse(canSubmit(screen))
        tapCard(screen, 0)
        assertTrue(canSubmit(screen))
        // Taking the only choice back leaves fewer than minAnswer: no submitting.
        tapCard(screen, 0)
        assertFalse(canSubmit(screen))
        tapCard(screen, 0)
        // Cards 0 and 3 are stored below as quebec and levis.
        tapCard(screen, 3)
        submit(screen)
        // Two of the three right cities.
        await(screen, "2 bonnes réponses sur 3")
        next(screen)

        await(screen, "Combien de provinces compte le Canada ?")
        // The picker shows the minimum, 0, first; each tap on the number below goes one up.
        val picker = views(screen.findViewById(R.id.content)).first { it is NumberPicker } as NumberPicker
        assertEquals("0", (picker.getChildAt(1) as TextView).text.toString())
        // Each click on the child below the middle one adds one, so ten clicks take the picker
        // from 0 to 10.
        repeat(10) { picker.getChildAt(2).performClick() }
        await(screen, "10")
        submit(screen)
        await(screen, "Dix provinces et trois territoires.")
        next(screen)

        val stack = views(screen.findViewById(R.id.content)).first { it is CardStackView } as CardStackView
        // Three swipes answer the true-or-false stack. The two right swipes are what is stored
        // under the swipe question.
        listOf(SwipeDirection.Right, SwipeDirection.Left, SwipeDirection.Right).forEach { stack.swipe(it); QuestionScreens.frames() }
        await(screen, "Toutes vos réponses sont bonnes!")
        next(screen, "Terminer")
        await(screen, "Le saviez-vous ?")
        // After "Terminer" a fact card is shown and no activity has started yet; the completed
        // screen waits until that card is closed.
        assertEquals(null, started(screen))
        // The last shown ImageButton in the content is the close control of the fact card.
        views(screen.findViewById(R.id.content)).last { it.isShown && it is android.widget.ImageButton }.performClick()
        QuestionScreens.frames()

        QuestionScreens.waitUntil { started(screen) == completed }
        // The completed screen shows the score within the window.
        val done = AppHarness.next(screen, QuestionnaireCompletedActivity::class.java)
        // The score is the shown TextView ending in " %". If it is not on screen, the assertion
        // message lists the screen's texts.
        fun score() = views(done.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.endsWith(" %") == true }
        QuestionScreens.waitUntil { score() != null }
        assertTrue(AppHarness.texts(done).toString(), AppHarness.onScreen(score()!!))
        val stored = storedAnswers(1)
        assertEquals(listOf("quebec", "levis"), stored["Lesquelles de ces villes bordent le fleuve ?"])
        assertEquals(listOf("r-dix"), stored["Combien de provinces compte le Canada ?"])
        assertEquals(listOf("atlantique", "grands-lacs"), stored["Glissez à droite ce qui est vrai."])
    }

    @Test
    fun eachChoiceLeadsToItsOwnNextQuestion() {
        // In questionnaire 2, "Faux" routes straight to the last question, so only two questions
        // are stored.
        val screen = open(2, "Connaissance")
        await(screen, "La neige est un isolant thermique.")
        tap(screen, "Faux")
        submit(screen)
        await(screen, "Mauvaise réponse.")
        next(screen)

        // "Faux" leads past the animals' question, to the last one.
        await(screen, "À quelle température l'eau douce gèle-t-elle (°C) ?")
        slide(screen, 4)
        // The bar moves to 4 first because setting the same progress again fires no change.
        // Returning to 0 then sends the answer stored as "zero".
        slide(screen, 0)
        submit(screen)
        await(screen, "Toutes vos réponses sont bonnes!")
        next(screen, "Terminer")

        QuestionScreens.waitUntil { started(screen) == completed }
        assertEquals(
            mapOf("La neige est un isolant thermique." to listOf("faux"), "À quelle température l'eau douce gèle-t-elle (°C) ?" to listOf("zero")),
            storedAnswers(2)
        )
    }

    @Test
    fun answersStoredFromElsewhereAreConflicts() {
        // Questionnaire 2 finished on another device: opening it shows its results.
        listOf("201" to "vrai", "202" to "ours", "203" to "0").forEach { (question, answer) ->
            assertEquals(200, radar("radar/answers", """{"questionnaireId":"2","questionId":"$question","answers":["$answer"],"progressionType":1}""").first)
        }
        // All three questions of questionnaire 2 were posted as this user, each returning 200, so
        // opening it goes straight to the completed screen.
        val finished = open(2, "Connaissance")
        QuestionScreens.waitUntil { started(finished) == completed }

        // The first question of questionnaire 3 answered elsewhere once this screen loaded it.
        val screen = open(3, "Collaboration")
        await(screen, "Créé avec Observatoire du transport")
        // Posted after the screen loaded questionnaire 3, so the screen's own answer to question
        // 301 conflicts with it.
        assertEquals(200, radar("radar/answers", """{"questionnaireId":"3","questionId":"301","answers":["auto"],"progressionType":1}""").first)
        views(screen.findViewById(R.id.content)).first { it is MaterialButton }.performClick()
        QuestionScreens.frames()
        await(screen, "Comment allez-vous au travail ?")
        tap(screen, "En transport en commun")
        submit(screen)

        // The conflict shows a dialog whose positive button returns home and finishes the screen.
        // The server keeps the answer posted first, "auto".
        QuestionScreens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Retour à l'accueil", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        QuestionScreens.waitUntil { screen.isFinishing }
        assertEquals(listOf("auto"), storedAnswers(3)["Comment allez-vous au travail ?"])
    }
}
