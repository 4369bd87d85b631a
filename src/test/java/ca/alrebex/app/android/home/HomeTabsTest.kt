/*
 * Drives HomeActivity through its bottom navigation under Robolectric. It signs in, checks the
 * fragment first shown in R.id.container, then clicks the bar's children by position. After each
 * click it checks which fragment replaced the first one and which accentColor the home view model
 * ends with. Fragment and texts are read again after every click, since each swap puts a new
 * fragment in the container.
 */
package ca.alrebex.app.android.home

import androidx.core.content.ContextCompat
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.fragment.CardStackFragment
import ca.alrebex.app.android.ui.fragment.ProfileHeaderFragment
import ca.alrebex.app.android.ui.fragment.SimpleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home's bottom tabs [Mon RAD, Questionnaires, Settings] swap their screens and the accent colour. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * Reading AppHarness.server once before any test makes whatever its getter sets up happen
     * first; the value itself is discarded.
     */
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun tabsSwapScreensAndAccent() {
        AppHarness.signIn("ana@example.com", "Password2")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A local function, so each call looks the container up again and sees the fragment a
        // click has just swapped in.
        fun shown() = home.supportFragmentManager.findFragmentById(R.id.container)
        // Home opens on the questionnaires' card stack.
        val cards = shown() as CardStackFragment
        AppHarness.waitUntil { cards.viewModel.items.isNotEmpty() }
        assertEquals(listOf("Questionnaires"), AppHarness.texts(home.binding.navigationView))
        // The accent takes the front card's colour.
        assertEquals(cards.viewModel.selectedQuestionnaire.get()!!.primaryColor.get(), home.viewModel.accentColor.get())

        // Children are clicked by position: 0 opens the profile header, and 2 opens the settings
        // screen with its fixed taupe accent.
        home.binding.navigationView.getChildAt(0).performClick()
        assertTrue(shown() is ProfileHeaderFragment)
        AppHarness.waitUntil { "Mon RAD" in AppHarness.texts(home.binding.navigationView) }

        home.binding.navigationView.getChildAt(2).performClick()
        assertTrue(shown() is SimpleFragment)
        AppHarness.waitUntil { "Paramètres" in AppHarness.texts(home) }
        assertEquals(ContextCompat.getColor(home, R.color.taupe), home.viewModel.accentColor.get())
    }
}
