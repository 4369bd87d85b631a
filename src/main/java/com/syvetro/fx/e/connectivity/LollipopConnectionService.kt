/*
 * Tracks connectivity through a ConnectivityManager network callback. initialize sets the starting
 * connected flag and registers the callback. Each available, lost or capability-change event on a
 * network reruns the status update, which recomputes the connected and Wi-Fi flags and then passes
 * the connected value to every listener. Exceptions thrown during an update are logged, not
 * rethrown.
 */
package com.syvetro.fx.e.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import com.syvetro.fx.util2.orFalse
import com.syvetro.fx.core.common.monitoring.contracts.Logger

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
open class LollipopConnectionService(
        connectivityManager: ConnectivityManager,
        logger: Logger) : BaseConnectionService(connectivityManager, logger) {
    private val networkCallback = NetworkStatusCallback(::dispatchNetworkChange)

    private fun dispatchNetworkChange(network: Network) {
        try {
            updateNetworkStatus(network)

        } catch (e: Exception) {
            getLogger().logError(getTag(), e)
        }
    }

    /**
     * Connected is computed over all networks, but Wi-Fi is checked only on the network that
     * triggered the event, and only while connected. Listeners are called on every event, even
     * when the value has not changed.
     */
    private fun updateNetworkStatus(network: Network) {
        setConnected(hasInternetAccess())
        setWifiConnected(isConnected() && hasWifiTransport(network))
        getConnectionStatusChangedListeners().forEach { it.value(isConnected()) }
    }

    private fun hasWifiTransport(network: Network) =
            getConnectivityManager().getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI).orFalse()

    /**
     * Open so that subclasses can replace the check; it is true when any known network reports the
     * internet capability.
     */
    @Suppress("DEPRECATION")
    protected open fun hasInternetAccess() = getConnectivityManager().allNetworks.any { network ->
        getConnectivityManager().getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).orFalse()
    }

    override fun getStrategyName() = "Lollipop"

    /**
     * Only the connected flag is set here; the Wi-Fi flag stays false until the first callback
     * arrives.
     */
    override fun initialize(context: Context) {
        setConnected(hasInternetAccess())

        getConnectivityManager().registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }


    private inner class NetworkStatusCallback(val onStatusChanged: (Network) -> Unit) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            try {
                onStatusChanged(network)
            } catch (e: Exception) {
                getLogger().logError(getTag(), e)
            }
        }

        override fun onLost(network: Network) {
            try {
                onStatusChanged(network)
            } catch (e: Exception) {
                getLogger().logError(getTag(), e)
            }
        }

        /**
         * The nullable network is checked, so a null network skips the update instead of failing.
         */
        override fun onCapabilitiesChanged(network: Network?, networkCapabilities: NetworkCapabilities?) {
            try {
                network?.let {
                    onStatusChanged(it)
                }
            } catch (e: Exception) {
                getLogger().logError(getTag(), e)
            }
        }
    }


}
