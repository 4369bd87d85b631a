package ca.alrebex.app.android.extensions.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Runs block once, when the next activity other than this one is resumed, for example the screen
 * that shows again after this one finishes. The callback is removed before block runs.
 */
fun Activity.runWhenShown(block: () -> Unit) {
    val app = application
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            if (activity !== this@runWhenShown) {
                app.unregisterActivityLifecycleCallbacks(this)
                block()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    })
}
