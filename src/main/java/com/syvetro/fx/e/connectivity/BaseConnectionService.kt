/*
 * Holds the state shared by the connectivity services. Subclasses detect network changes, set the
 * connected and Wi-Fi flags through the protected setters, and then notify the listener map.
 * Lifecycle reports ready only while Wi-Fi is connected, and active while any connection is up.
 */
package com.syvetro.fx.e.connectivity

import android.net.ConnectivityManager
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.lifecycle.Lifecycle
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import java.util.concurrent.ConcurrentHashMap

abstract class BaseConnectionService(
        private val connectivityManager: ConnectivityManager,
        private val logger: Logger): Lifecycle {

    companion object{
        private val TAG = LogTags.joinTags("Service", BaseConnectionService::class.java.simpleName)
    }

    private var connected = false
    private var wifiConnected = false
    /**
     * A concurrent map, so subclasses can iterate it while other threads add or remove entries.
     */
    private val connectionStatusChangedListeners: ConcurrentHashMap<String, (status: Boolean) -> Unit> = ConcurrentHashMap()


    /**
     * Runs inside the superclass constructor, so getStrategyName is called before subclass fields
     * are initialized and must not depend on them.
     */
    init {
        logger.log(LogLevel.WARN, TAG, "Start Service -> ${getStrategyName()}")

    }

    override fun isReady() = wifiConnected

    override fun isActive() = connected

    protected abstract fun getStrategyName(): String

    protected fun getTag() = TAG

    protected fun getConnectionStatusChangedListeners() = connectionStatusChangedListeners

    protected fun getConnectivityManager() = connectivityManager

    protected fun getLogger() = logger

    protected fun isConnected() = connected

    protected fun setWifiConnected(wifiConnected: Boolean) {
        this.wifiConnected = wifiConnected
    }

    protected fun setConnected(value: Boolean) {
        connected = value
    }
}
