/*
 * Switches the developer screen's data source to MOCK, then answers the bundled questionnaire 1.
 * It then checks that the server stored nothing for that questionnaire. The source spinner is the
 * one whose adapter's item 1 is "MOCK", and selecting index 1 picks that source. The developer
 * screen is finished before the questionnaire opens.
 */
package ca.alrebex.app.android.answer

import android.widget.Spinner
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.answer.QuestionScreens.await
import ca.alrebex.app.android.answer.QuestionScreens.open
import ca.alrebex.app.android.answer.QuestionScreens.started
import ca.alrebex.app.android.answer.QuestionScreens.storedAnswers
import ca.alrebex.app.android.answer.QuestionScreens.submit
import ca.alrebex.app.android.answer.QuestionScreens.tap
import ca.alrebex.app.android.AppHarness.views
import ca.alrebex.app.android.ui.activity.GodModeActivity
import ca.alrebex.app.android.ui.activity.QuestionnaireCompletedActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With the developer screen's data source on MOCK, the bundled questionnaire is answered without the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MockQuestionnaireTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    @Test
    fun mockQuestionnaireIsAnsweredEndToEndWithoutTheServer() {
        AppHarness.online()
        AppHarness.signInNewUser()
        val developer = Robolectric.buildActivity(GodModeActivity::class.java).setup().get()
        val source = views(developer.window.decorView).filterIsInstance<Spinner>().first { it.adapter?.getItem(1) == "MOCK" }
        source.setSelection(1)
        // Lets the selection take effect before the developer screen is finished.
        QuestionScreens.frames()
        developer.finish()

        val screen = open(1, "Connaissance")
        // This text comes from the app's bundled files, so reaching it shows that the MOCK source
        // is in use.
        await(screen, "Un questionnaire servi par les fichiers de l'application.")
        tap(screen, "Commencer")
        tap(screen, "Oui")
        submit(screen)
        await(screen, "Sur quel support les lisez-vous ?")
        tap(screen, "Papier")
        submit(screen)

        // storedAnswers returns an empty map both when the server replies 404 and when it lists no
        // models.
        QuestionScreens.waitUntil { started(screen) == QuestionnaireCompletedActivity::class.java.name }
        // The server's questionnaire 1 holds nothing from this user.
        assertEquals(emptyMap<String, List<String>>(), storedAnswers(1))
    }
}
