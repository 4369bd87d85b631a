/*
 * Picks a connectivity service for the running Android version and returns it as a Lifecycle; its
 * initialize method must still be called to start tracking.
 */
package com.syvetro.fx.e.connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.syvetro.fx.lifecycle.Lifecycle
import com.syvetro.fx.core.common.monitoring.contracts.Logger

class ConnectionServiceFactory{
    companion object {
        @SuppressLint("NewApi")
        fun create(context: Context, loggerService: Logger): Lifecycle {
            val manager =context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Only the LOLLIPOP API level itself gets the callback-based service; every other
            // level gets the broadcast-based one.
            return if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP)
                PreLollipopConnectionService(
                        manager, loggerService)
            else
                LollipopConnectionService(manager, loggerService)
        }

    }
}
