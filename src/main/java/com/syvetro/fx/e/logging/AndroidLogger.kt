/*
 * Writes log calls to Android's Log class, mapping each LogLevel to the matching Log method.
 * logError with only a throwable logs at error level with a fixed message.
 */
package com.syvetro.fx.e.logging

import android.util.Log
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.common.monitoring.contracts.Logger

class AndroidLogger : Logger {

    private fun logDebug(tag: String, message: String, exception: Throwable?) {
        Log.d(tag, message, exception)
    }

    private fun logWarn(tag: String, message: String, exception: Throwable?) {
        Log.w(tag, message, exception)
    }

    private fun logInfo(tag: String, message: String, exception: Throwable?) {
        Log.i(tag, message, exception)
    }

    private fun logError(tag: String, message: String, exception: Throwable?) {
        Log.e(tag, message, exception)
    }

    /**
     * Propagate [LogLevel] value to proper handling
     */
    override fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
        // Each branch passes the throwable through; a null throwable logs only the message.
        when (level) {
            LogLevel.DEBUG -> logDebug(tag, message, error)
            LogLevel.INFO -> logInfo(tag, message, error)
            LogLevel.WARN -> logWarn(tag, message, error)
            LogLevel.ERROR -> logError(tag, message, error)
        }
    }

    /**
     * Lets callers log an exception without writing their own message.
     */
    override fun logError(tag: String, throwable: Throwable?) {
        log(LogLevel.ERROR, tag, "An exception has been thrown", throwable)
    }
}
