package ca.alrebex.app.android.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.ui.fragment.CardStackFragment
import ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** With every card dismissed, the empty state asks for a shake, and a shake brings the cards back. */
@RunWith(RobolectricTestRunner::class)
class ShakeTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    @Test
    fun shakeReactivatesDismissedQuestionnaires() {
        AppHarness.signInNewUser()
        AppHarness.online()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val sensors = shadowOf(home.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        home.binding.navigationView.getChildAt(1).performClick()
        val tab = home.supportFragmentManager.findFragmentById(R.id.container) as CardStackFragment
        AppHarness.waitUntil { tab.viewModel.items.size == 4 }

        // Swipe every card down, at a person's pace: each once the app's request queue has sent the
        // last dismissal and is idle again. The first swipe asks once whether to stop asking.
        val stack = home.findViewById<CardStackView>(R.id.card_stack_view)
        val requests = HomeQuestionnairesViewModel::class.java.getDeclaredField("questionnaireStatusUpdateQueuingService")
            .run { isAccessible = true; get(tab.viewModel) } as SessionPresenter
        repeat(4) {
            stack.swipe(SwipeDirection.Bottom)
            if (it == 0) {
                val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                AppHarness.waitUntil { !dialog.isShowing }
            }
            if (it < 3) AppHarness.waitUntil { AppHarness.serverStack().first.size == 3 - it && requests.isQueueEmpty() }
        }
        AppHarness.waitUntil { tab.viewModel.isEmpty.get() }
        assertEquals(listOf("Plus rien pour l'instant", "Secouez votre appareil pour revoir les questionnaires écartés."),
            AppHarness.texts(home).take(2))

        // The phone is shaken: the accelerometer reads well over the threshold for a third of a second.
        repeat(8) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(0f, 0f, 20f)).setTimestamp(it * 50_000_000L).build())
        }
        AppHarness.waitUntil { tab.viewModel.items.size == 4 }
        assertEquals(false, tab.viewModel.isEmpty.get())
        assertEquals(3, stack.childCount)
    }
}
