package ca.alrebex.app.balldropper.util

import java.util.concurrent.Semaphore

object Synchronizer {

    /**
     * Runs [block] while holding one permit of [lock], so blocks given the same lock never overlap.
     */
    fun runExclusive(lock: Semaphore, block: () -> Unit) {
        lock.acquire()
        try {
            block()
        } finally {
            lock.release()
        }
    }
}
