/*
 * Puts a BallDropperView of 400 by 600 pixels in a bare activity and asks it for six balls, then
 * for two. It runs simulated frames after each request, then checks the number of children and
 * that each ball rests within the view's bounds.
 */
package ca.alrebex.app.balldropper.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BallDropperViewTest {

    @Test
    fun droppedBallsRestInsideTheViewAndFollowTheCount() {
        // A frame comes each time the clock passes 16 ms, so the test counts the steps it runs.
        ShadowChoreographer.setPaused(true)
        // With the choreographer paused and a 16 ms frame delay, each 16 ms idle below gives one
        // frame, so 600 steps are 9.6 seconds of simulated time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val looper = shadowOf(Looper.getMainLooper())
        val runFrames = { count: Int -> repeat(count) { looper.idleFor(Duration.ofMillis(16)) } }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BallDropperView(activity, null)
        activity.setContentView(view, ViewGroup.LayoutParams(400, 600))
        // A few frames let the view be laid out before any balls are asked for.
        runFrames(5)

        view.updateBallCountAsync(6)
        runFrames(600)

        assertEquals(6, view.childCount)
        for (i in 0 until view.childCount) {
            val ball = view.getChildAt(i)
            // One pixel of slack on each side allows for fractional positions.
            assertTrue("ball $i x=${ball.x}", ball.x >= -1f && ball.x + ball.width <= view.width + 1f)
            assertTrue("ball $i y=${ball.y}", ball.y >= 0f && ball.y + ball.height <= view.height + 1f)
        }
        // The lowest ball lies on the floor.
        assertEquals(view.height.toFloat(), (0 until view.childCount).maxOf { view.getChildAt(it).run { y + height } }, 2f)

        // After the count drops to 2, only the number of children is checked.
        view.updateBallCountAsync(2)
        runFrames(600)

        assertEquals(2, view.childCount)
    }
}
