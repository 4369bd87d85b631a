/*
 * Decides whether the app is in the foreground by counting activities that have started but not
 * stopped. Every registered listener is told the new state when the count moves up from zero or
 * falls below one.
 */
package com.syvetro.fx.e.lifecycle

import android.app.Activity
import android.os.Bundle
import com.syvetro.fx.core.ThreadType
import com.syvetro.fx.e.lifecycle.api.ForegroundRegistry

class ForegroundTracker : ForegroundRegistry {
    private val listeners = HashMap<String, (ThreadType) -> Unit>()
    private var activityCount = 0
    private var foregroundState: ThreadType = ThreadType.BACKGROUND

    /**
     * Registering again with the same identifier replaces the earlier listener; a newly added
     * listener is not told the current state.
     */
    override fun register(identifier: String, listener: (ThreadType) -> Unit) {
        listeners[identifier] = listener
    }

    override fun onActivityStarted(activity: Activity) {
        // Captured before the increment, so listeners hear FOREGROUND only on the first start and
        // not on each switch between activities.
        val foregroundChanged = activityCount == 0
        activityCount++

        updateForegroundState()

        if (foregroundChanged)
            listeners.forEach { it.value(foregroundState) }
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        updateForegroundState()

        // Fires on each stop that leaves no started activity.
        if (activityCount < 1)
            listeners.forEach { it.value(foregroundState) }
    }

    override fun onActivityPaused(activity: Activity?) {
        //no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity?, state: Bundle?) {
        //no-op
    }

    override fun onActivityDestroyed(activity: Activity?) {
        //no-op
    }

    override fun onActivityCreated(activity: Activity?, state: Bundle?) {
        //no-op
    }

    override fun onActivityResumed(activity: Activity?) {
        //no-op
    }

    private fun updateForegroundState() {
        foregroundState =
                if (activityCount > 0)
                    ThreadType.FOREGROUND
                else
                    ThreadType.BACKGROUND
    }
}
