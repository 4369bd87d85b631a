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

/* Sends events to the Logstash service as network events,
 * with the user's bearer token added under the [tag] key
 */
class LoginEventLoggerService(
    private val logstashService: LogFilter,
    private val userAccountService: AuthSession
) : EventListener {
    companion object {
        val tag = "authentication"
    }

    override fun onEvent(event: Event) {
        GlobalScope.launch(Dispatchers.IO) {
            with(event) {
                val logstashEvent = toNetworkEvent().toLogstashEvent()
                (logstashEvent.more as? HashMap<String, Any>)
                    ?.set(tag, "Bearer ${userAccountService.getRefreshToken()}")

                logstashService.shouldLog(logstashEvent)
            }
        }
    }
}
