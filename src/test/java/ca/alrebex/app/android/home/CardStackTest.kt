package ca.alrebex.app.android.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageButton
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import ca.alrebex.app.android.ui.fragment.CardStackFragment
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The card stack lists the server's questionnaires; up postpones, down dismisses, share and open. */
@RunWith(RobolectricTestRunner::class)
class CardStackTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun swipeUpPostponesDownDismissesShareAndOpen() {
        AppHarness.signInNewUser()
        AppHarness.online()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // Home opens on the card stack.
        val tab = home.supportFragmentManager.findFragmentById(R.id.container) as CardStackFragment
        AppHarness.waitUntil { tab.viewModel.items.size == 4 }
        val stack = home.findViewById<CardStackView>(R.id.card_stack_view)
        fun front() = AppHarness.texts(stack.getChildAt(stack.childCount - 1))
        assertTrue("Le fleuve Saint-Laurent" in front())

        // Share: the front card's button sends the questionnaire's share link.
        fun frontCard() = stack.getChildAt(stack.childCount - 1)
        AppHarness.views(frontCard()).single { it is ImageButton }.performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals("https://share.questionnaires.example/questionnaire-partage/1?n=Nouvel&p=null&type=Connaissance&isLightTheme=false",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        stack.swipe(SwipeDirection.Top)
        AppHarness.waitUntil { "L'hiver" in front() }
        stack.swipe(SwipeDirection.Bottom)
        AppHarness.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.waitUntil { "Vos déplacements" in front() }
        // The card moves on before the dismissal is sent; wait for the server to have it.
        AppHarness.waitUntil { AppHarness.serverStack().second }
        assertEquals(listOf(3, 4, 1) to true, AppHarness.serverStack())

        // A tap on the front card opens that questionnaire.
        frontCard().performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(QuestionnaireActivity::class.java.name to 3, open.component!!.className to open.getIntExtra("id", 0))

        // Back on Home the stack reloads (3, 4, 1) and starts again at its first card, the one the
        // view model selects: an upward swipe postpones the card in front.
        controller.pause().stop().restart().start().resume()
        AppHarness.waitUntil { stack.adapter!!.itemCount == 3 && !stack.isLayoutRequested }
        assertTrue("Vos déplacements" in front())
        stack.swipe(SwipeDirection.Top)
        AppHarness.waitUntil { AppHarness.serverStack().first != listOf(3, 4, 1) }
        assertEquals(listOf(4, 1, 3) to true, AppHarness.serverStack())
    }
}
