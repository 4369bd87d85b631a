/*
 * Contract for a receiver of monitoring events passed to onEvent.
 */
package com.syvetro.fx.core.common.monitoring.contracts

import com.syvetro.fx.core.common.monitoring.events.Event

interface EventListener {
    fun onEvent(event: Event)
}
