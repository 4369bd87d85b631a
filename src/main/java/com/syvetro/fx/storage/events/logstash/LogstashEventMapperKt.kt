/*
 * Wraps any network event as a fixed-type Logstash event, carrying the event's map as its extra
 * fields.
 */
package com.syvetro.fx.storage.events.logstash

import com.syvetro.fx.logstash.models.LogstashEvent
import com.syvetro.fx.storage.events.NetworkEvent

fun NetworkEvent.toLogstashEvent(): LogstashEvent {
    return LogstashEvent(
        eventType = "network.api.responseReceived",
        more = toMap()
    )
}
