/*
 * Declares a loader contract for an AppConfiguration that is keyed by unique ids and by
 * environment names per ClientTarget, and that also acts as a LogSource.
 */
package com.syvetro.fx.config.loader

import com.syvetro.fx.config.ApiEndpoint
import com.syvetro.fx.config.ClientTarget
import com.syvetro.fx.config.remote.AppConfiguration
import com.syvetro.fx.config.remote.Environment
import com.syvetro.fx.logfilter.LogSource

interface ConfigLoader : LogSource {
    /**
     * Nullable, so callers must handle having no configuration.
     */
    val config: AppConfiguration?

    fun selectEnvironment(uniqueId: String)
    fun createEnvironment(environmentName: String, service: ClientTarget): Environment?
    fun loadConfig(uniqueId: String, onConfigLoaded: (AppConfiguration) -> Unit)
    /**
     * Failure is reported as an Error here, whereas ConfigCallback reports a Throwable.
     */
    fun onLoadError(uniqueId: String, onConfigLoadFailed: (Error) -> Unit)
    fun buildUrl(service: ClientTarget, endpoint: ApiEndpoint): String
    fun clearEnvironment(uniqueId: String)
    fun findEnvironment(environmentName: String, service: ClientTarget): Environment?
    fun dispose()
}
