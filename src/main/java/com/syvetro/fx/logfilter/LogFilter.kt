package com.syvetro.fx.logfilter

import com.syvetro.fx.core.common.result.Result
import com.syvetro.fx.logstash.models.LogstashEvent

/**
 * Allows filtering logs before they are sent to Logstash.
 */
interface LogFilter {

    /**
     * Determines if a log event should be sent to Logstash.
     *
     * @param event The log event to evaluate
     * @return true if the log should be sent to Logstash, false otherwise
     */
    suspend fun shouldLog(event: LogstashEvent): Result<Boolean>
}
