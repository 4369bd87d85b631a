package com.syvetro.fx.core.threading.dispatchers

import io.reactivex.Scheduler

/**
 * Holds one scheduler for background work and one for the UI.
 */
class DispatcherPair(val background: Scheduler, val ui: Scheduler ) {
}
