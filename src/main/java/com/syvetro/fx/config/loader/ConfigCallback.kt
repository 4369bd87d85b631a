/*
 * Declares a contract for loading an AppConfiguration through callbacks and reading the current
 * one.
 */
package com.syvetro.fx.config.loader

import com.syvetro.fx.config.remote.AppConfiguration

interface ConfigCallback {
    fun loadConfig(onSuccess: (AppConfiguration) -> Unit, onFailure: (Throwable) -> Unit)
    fun getConfig() : AppConfiguration?
}
