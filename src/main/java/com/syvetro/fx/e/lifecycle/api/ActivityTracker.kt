/*
 * Activity lifecycle callbacks that also expose a single current activity for callers to read.
 */
package com.syvetro.fx.e.lifecycle.api

import android.app.Activity
import android.app.Application

interface ActivityTracker: Application.ActivityLifecycleCallbacks {
    val currentActivity: Activity?

    /**
     * Other names callers use for [currentActivity].
     */
    fun getTopActivity(): Activity? = currentActivity

    fun getActivity(): Activity? = currentActivity
}
