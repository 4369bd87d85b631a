/*
 * Activity lifecycle callbacks that also accept keyed listeners for foreground and background
 * changes.
 */
package com.syvetro.fx.e.lifecycle.api

import android.app.Application
import com.syvetro.fx.core.ThreadType

interface ForegroundRegistry: Application.ActivityLifecycleCallbacks{
    fun register(identifier: String, listener: (ThreadType) -> Unit)
}
