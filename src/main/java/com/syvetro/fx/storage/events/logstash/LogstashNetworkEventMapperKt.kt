/*
 * Converts monitoring events into storage network events, dispatching on the monitoring subtype
 * and copying the fields across one to one.
 */
package com.syvetro.fx.storage.events.logstash

import com.syvetro.fx.core.common.monitoring.events.Event
import com.syvetro.fx.storage.events.NetworkEvent

fun Event.ErrorEvent.toErrorEvent(): NetworkEvent.ErrorEvent {
    return NetworkEvent.ErrorEvent(
        serviceName = serviceName,
        methodName = methodName,
        url = url,
        httpCode = httpCode,
        payload = payload,
        errorCode = errorCode,
        errorDescription = errorDescription
    )
}

fun Event.SuccessEvent.toSuccessEvent(): NetworkEvent.SuccessEvent {
    // Each field goes through orEmpty, so a null becomes an empty string; the error mapping above
    // copies its fields unchanged.
    return NetworkEvent.SuccessEvent(
        serviceName = serviceName.orEmpty(),
        methodName = methodName.orEmpty(),
        url = url.orEmpty(),
        httpCode = httpCode.orEmpty()
    )
}

fun Event.toNetworkEvent(): NetworkEvent {
    // The when has no else branch, so these two cases cover every monitoring event.
    return when (this) {
        is Event.SuccessEvent -> toSuccessEvent()
        is Event.ErrorEvent -> toErrorEvent()
    }
}
