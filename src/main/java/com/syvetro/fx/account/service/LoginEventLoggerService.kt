/*
 * Forwards each event to LogFilter.shouldLog as a Logstash event on a background coroutine, with a
 * SHA-256 digest of the current refresh token attached.
 */
package com.syvetro.fx.account.service

import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.core.common.monitoring.contracts.EventListener
import com.syvetro.fx.core.common.monitoring.events.Event
import com.syvetro.fx.storage.events.logstash.toLogstashEvent
import com.syvetro.fx.storage.events.logstash.toNetworkEvent
import com.syvetro.fx.logfilter.LogFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.security.MessageDigest

/* Sends events to the Logstash service as network events,
 * with a fingerprint of the user's token added under the [tag] key
 */
class LoginEventLoggerService(
    private val logstashService: LogFilter,
    private val userAccountService: AuthSession
) : EventListener {
    companion object {
        val tag = "authentication"
    }

    /**
     * Each digest byte is written as two lowercase hex digits, which gives 64 characters; a null
     * token is hashed as empty input.
     */
    private fun fingerprint(token: String?): String =
        MessageDigest.getInstance("SHA-256")
            .digest((token ?: "").toByteArray())
            .joinToString("") { "%02x".format(it) }

    override fun onEvent(event: Event) {
        // onEvent returns at once, and the conversion, token lookup and logging run later on the
        // IO dispatcher; nothing waits for the job.
        GlobalScope.launch(Dispatchers.IO) {
            with(event) {
                val logstashEvent = toNetworkEvent().toLogstashEvent()
                (logstashEvent.more as? HashMap<String, Any>)
                    ?.set(tag, fingerprint(userAccountService.getRefreshToken()))

                logstashService.shouldLog(logstashEvent)
            }
        }
    }
}
