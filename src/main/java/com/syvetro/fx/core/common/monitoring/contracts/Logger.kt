package com.syvetro.fx.core.common.monitoring.contracts

import com.syvetro.fx.core.LogLevel

interface Logger {
    /**
     * error defaults to null, so plain messages need no exception.
     */
    fun log(level: LogLevel, tag: String, message: String, error: Throwable? = null)
    fun logError(tag: String, throwable: Throwable?)
}
