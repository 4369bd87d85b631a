/*
 * Remembers the activity that was most recently created, started or resumed, and forgets it when
 * that same activity is destroyed; it stays current only while it is registered as activity
 * lifecycle callbacks.
 */
package com.syvetro.fx.e.lifecycle

import android.app.Activity
import android.os.Bundle
import com.syvetro.fx.e.lifecycle.api.ActivityTracker

class CurrentActivityTracker : ActivityTracker {

    override var currentActivity: Activity? = null
        private set

    override fun onActivityPaused(activity: Activity?) {
        //no-op
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Clears only when the destroyed activity is the current one, so destroying an older activity
     * keeps the newer reference.
     */
    override fun onActivityDestroyed(activity: Activity?) {
        if (currentActivity == activity)
            currentActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity?, state: Bundle?) {
        //no-op
    }

    override fun onActivityCreated(activity: Activity, state: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity?) {
        //no-op
    }
}
