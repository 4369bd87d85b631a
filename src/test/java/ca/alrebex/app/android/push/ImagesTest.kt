package ca.alrebex.app.android.push

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.fragment.CardStackFragment
import ca.alrebex.app.android.util.ImageUrlCacheKey
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** On Wi-Fi the questionnaires' card images are preloaded into Glide's cache, and the cards show them from the server. */
@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppHarness.server }
    }

    private fun images(v: View): List<ImageView> =
        (listOfNotNull(v as? ImageView)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { images(g.getChildAt(it)) } } ?: emptyList())

    /** Whether Glide has [key]'s image without going to the network. */
    private fun cached(key: ImageUrlCacheKey): Boolean {
        var found: Boolean? = null
        Thread {
            found = runCatching { Glide.with(RuntimeEnvironment.getApplication()).load(key).onlyRetrieveFromCache(true).submit().get() }.isSuccess
        }.start()
        AppHarness.waitUntil { found != null }
        return found!!
    }

    @Test
    fun cardImagesArePreloadedAndShown() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        AppHarness.online()
        AppHarness.signIn("push@example.com", "Password4")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.navigationView.getChildAt(1).performClick()
        val cards = home.supportFragmentManager.findFragmentById(R.id.container) as CardStackFragment
        AppHarness.waitUntil { cards.viewModel.items.isNotEmpty() }
        // The first visit also shows the stack's coach mark.
        AppHarness.waitUntil { home.getString(R.string.tooltip_home_1) in AppHarness.texts(home) }

        // Every questionnaire's picture, the ones behind the visible cards too, is in the cache.
        val keys = cards.viewModel.items.map { ImageUrlCacheKey(it.imageUrl.get()!!, "2x3", 600) }
        assertEquals(4, keys.size)
        AppHarness.waitUntil { keys.all { cached(it) } }
        // The stacked cards show the pictures, cross-faded in once loaded.
        AppHarness.waitUntil {
            images(cards.requireView()).count { ((it.drawable as? TransitionDrawable)?.getDrawable(1) as? BitmapDrawable)?.bitmap != null } == 3
        }
    }
}
