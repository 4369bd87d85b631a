/*
 * Checks the gradation questions of questionnaire 4 with the choreographer paused and a frame
 * delay of 16 ms. Frames therefore run only when QuestionScreens advances the main looper's clock.
 * The first question shows a label under the slider for the chosen range. The third holds a
 * BallDropperView whose child count follows the slider, and it cannot be submitted at its starting
 * value. The stored answers show which range id each slider value maps to.
 */
package ca.alrebex.app.android.answer

import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.answer.QuestionScreens.await
import ca.alrebex.app.android.answer.QuestionScreens.canSubmit
import ca.alrebex.app.android.answer.QuestionScreens.frames
import ca.alrebex.app.android.answer.QuestionScreens.open
import ca.alrebex.app.android.answer.QuestionScreens.slide
import ca.alrebex.app.android.answer.QuestionScreens.started
import ca.alrebex.app.android.answer.QuestionScreens.storedAnswers
import ca.alrebex.app.android.answer.QuestionScreens.submit
import ca.alrebex.app.android.answer.QuestionScreens.tapCard
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.ui.activity.QuestionnaireCompletedActivity
import ca.alrebex.app.balldropper.view.BallDropperView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The gradation question's slider sets how many balls the dropper holds, and its value is the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class BallDropperQuestionTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    @Test
    fun ballsFollowTheSliderAndItsValueIsSent() {
        // A frame comes each time the clock passes 16 ms, as in BallDropperViewTest.
        ShadowChoreographer.setPaused(true)
        // Set before any screen is built, so every frame of these views comes from frames() or
        // waitUntil.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        AppHarness.online()
        AppHarness.signInNewUser()
        val screen = open(4, "Appartenance")
        await(screen, "Combien de livres lisez-vous par année ?")
        // The label under the selector follows each move (the TextSwitcher shows what it was given).
        slide(screen, 1)
        assertTrue(AppHarness.texts(screen).toString(), "De 5 à 20" in AppHarness.texts(screen))
        slide(screen, 2)
        assertTrue(AppHarness.texts(screen).toString(), "Plus de 20" in AppHarness.texts(screen))
        submit(screen)
        await(screen, "Votre format préféré ?")
        frames()
        tapCard(screen, 0)
        submit(screen)
        await(screen, "Combien d'heures lisez-vous par semaine ?")
        frames()

        val dropper = views(screen.findViewById(R.id.content)).first { it is BallDropperView } as BallDropperView
        // At the starting value of 0 the dropper holds no balls and there is no submit button.
        assertEquals(0, dropper.childCount)
        assertFalse(canSubmit(screen))
        slide(screen, 5)
        // 600 frames of 16 ms, 9.6 s of looper time, let added or removed balls settle before
        // their children are counted.
        frames(600)
        assertEquals(5, dropper.childCount)
        slide(screen, 2)
        frames(600)
        assertEquals(2, dropper.childCount)
        // Back at the starting value, nothing can be sent.
        slide(screen, 0)
        frames(600)
        assertEquals(0, dropper.childCount)
        assertFalse(canSubmit(screen))

        // Value 8 is stored below as the range id "h-beaucoup".
        slide(screen, 8)
        assertTrue(canSubmit(screen))
        submit(screen)
        QuestionScreens.waitUntil { started(screen) == QuestionnaireCompletedActivity::class.java.name }
        assertEquals(
            mapOf(
                "Combien de livres lisez-vous par année ?" to listOf("plus20"),
                "Votre format préféré ?" to listOf("papier"),
                "Combien d'heures lisez-vous par semaine ?" to listOf("h-beaucoup")
            ),
            storedAnswers(4)
        )
    }
}
