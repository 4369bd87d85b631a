package com.syvetro.fx.storage.provider.interfaces

import com.syvetro.fx.core.common.result.Result
import com.syvetro.fx.logstash.models.LogstashEvent

/**
 * Sends log events to Logstash.
 */
interface EventSendingService {

    /**
     * Sends one event; failures come back as Result.Failure.
     */
    suspend fun sendSingleEvent(event: LogstashEvent): Result<Boolean>
}
