package ca.alrebex.app.android.home

import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.fragment.ProfileHeaderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The "Mon RAD" tab shows who is signed in and the questionnaires they took, with their results. */
@RunWith(RobolectricTestRunner::class)
class MonRadTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun monRadShowsUserAndTakenQuestionnaires() {
        // Seed user with answers; only read here.
        AppHarness.signIn("ana@example.com", "Password2")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.navigationView.getChildAt(0).performClick()
        val tab = home.supportFragmentManager.findFragmentById(R.id.container) as ProfileHeaderFragment
        AppHarness.waitUntil { tab.viewModel.questionnaires.isNotEmpty() }

        val texts = AppHarness.texts(home)
        assertEquals("Ana Roy", texts.first())
        // GET /radar/me/questionnaires: the started or completed ones; the quiz score shows.
        assertEquals(setOf("L'hiver", "Vos déplacements", "Quel lecteur êtes-vous ?", "Le fleuve Saint-Laurent"),
            tab.viewModel.questionnaires.map { it.title.get() }.toSet())
        assertTrue(texts.containsAll(listOf("Le fleuve Saint-Laurent", "100 %")))
    }
}
