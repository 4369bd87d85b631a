package com.syvetro.fx.config.loader

import com.syvetro.fx.config.ApiEndpoint
import com.syvetro.fx.config.ClientTarget
import com.syvetro.fx.config.remote.AppConfiguration
import com.syvetro.fx.config.remote.Environment
import com.syvetro.fx.logfilter.LogSource

interface ConfigLoader : LogSource {
    /**
     * Nullable, so readers must handle an absent configuration.
     */
    val config: AppConfiguration?

    fun selectEnvironment(name: String)
    fun createEnvironment(name: String, target: ClientTarget): Environment?
    fun loadConfig(name: String, callback: (AppConfiguration) -> Unit)
    /**
     * Load errors arrive as Error here, not Throwable as in ConfigCallback.
     */
    fun onLoadError(name: String, callback: (Error) -> Unit)
    fun buildUrl(target: ClientTarget, endpoint: ApiEndpoint): String
    fun clearEnvironment(name: String)
    fun findEnvironment(name: String, target: ClientTarget): Environment?
    fun dispose()
}
