/*
 * Answers questionnaire 2's first question with "Vrai" to reach the animals question. It then
 * fires the toolbar's photo credits item and checks the bottom sheet that appears. The sheet lives
 * in its own dialog window, so its texts and views are read from that window's decor view. The
 * image's content description joins the caption and the credit.
 */
package ca.alrebex.app.android.answer

import androidx.appcompat.widget.Toolbar
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.answer.QuestionScreens.await
import ca.alrebex.app.android.answer.QuestionScreens.next
import ca.alrebex.app.android.answer.QuestionScreens.open
import ca.alrebex.app.android.answer.QuestionScreens.submit
import ca.alrebex.app.android.answer.QuestionScreens.tap
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.question.fragment.QuestionBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The questionnaire screen's menu opens the photo credits of the question on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PhotoCreditsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    @Test
    fun menuOpensTheCurrentQuestionsCredits() {
        AppHarness.online()
        AppHarness.signInNewUser()
        val screen = open(2, "Connaissance")
        await(screen, "La neige est un isolant thermique.")
        // "Vrai" leads to the animals question, while "Faux" skips it.
        tap(screen, "Vrai")
        submit(screen)
        await(screen, "Bonne réponse!")
        next(screen)
        await(screen, "Lequel de ces animaux hiberne ?")

        val menu = screen.findViewById<Toolbar>(R.id.toolbar).menu
        assertEquals("Crédits photo", menu.findItem(R.id.action_view_photo_credits).title)
        // True means the menu found the item and performed its action.
        assertTrue(menu.performIdentifierAction(R.id.action_view_photo_credits, 0))

        // The sheet is added after the action returns, so the test waits for it before taking the
        // single one.
        QuestionScreens.waitUntil { screen.supportFragmentManager.fragments.any { it is QuestionBottomSheet } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<QuestionBottomSheet>().single()
        val root = sheet.requireDialog().window!!.decorView
        // The caption appears after the sheet is shown, so the test waits for it before checking
        // the description.
        QuestionScreens.waitUntil { "Une tanière sous la neige" in AppHarness.texts(root) }
        assertTrue(views(root).any { it.contentDescription == "Une tanière sous la neige, Photo : Stub" })
    }
}
