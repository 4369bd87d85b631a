/*
 * Tracks connectivity through the connectivity-change broadcast. initialize registers a receiver,
 * and each broadcast rescans all network info entries for connected ones. From those it sets the
 * Wi-Fi flag and the connected flag, and it logs and notifies listeners on the changes described
 * below.
 */
package com.syvetro.fx.e.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.common.monitoring.contracts.Logger

class PreLollipopConnectionService(
        connectivityManager: ConnectivityManager,
        logger: Logger) : BaseConnectionService(connectivityManager, logger) {


    override fun initialize(context: Context) {
        // No flags are set here; they change only when a broadcast is received.
        context.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun getStrategyName() = "BeforeLollipop"

    /**
     * Returns true when at least one network is connected. With an empty connected list, the outer
     * let yields null, so the elvis branch also runs and marks the device disconnected. That
     * branch notifies on every such broadcast, while becoming connected notifies only on the
     * change from false to true.
     */
    private fun updateConnectionStatus(): Boolean {
        val networkInfoList = getConnectivityManager().allNetworkInfo
                ?.filter { it.state == NetworkInfo.State.CONNECTED }

        networkInfoList?.let { networkList ->

            setWifiConnected(networkList.isNotEmpty() && networkList.find { network ->
                network.type == ConnectivityManager.TYPE_WIFI
            } != null)

            networkList.firstOrNull()?.let {
                if (!isConnected()) {
                    setConnected(true)
                    notifyConnectionStatus(isConnected())
                }
                return true
            }
        } ?: run {
            setConnected(false)
            notifyConnectionStatus(isConnected())
        }

        return false
    }

    private fun notifyConnectionStatus(value: Boolean) {
        if(value)
            getLogger().log(LogLevel.DEBUG, getTag(), "Device has internet connection")
        else
            getLogger().log(LogLevel.DEBUG, getTag(), "Device hasn't internet connection")
        getConnectionStatusChangedListeners().forEach { it.value(value) }
    }

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateConnectionStatus()
        }
    }
}
