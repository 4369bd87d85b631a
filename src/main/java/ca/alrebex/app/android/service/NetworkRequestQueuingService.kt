/*
 * Runs queued suspend API operations one at a time, in the order they were added. A failing
 * operation is retried, and the outcome of the whole run is reported to every registered callback.
 * enqueue appends an item and, if no run is active, starts processNext. processNext executes the
 * head of the queue, then moves on to the next item through onRequestSucceeded or branches through
 * handleFailure. The run executes inside the enqueue call that started it. Items added during a
 * run are picked up by that same run, because isRunning is already true.
 */
package ca.alrebex.app.android.service

import ca.alrebex.app.android.service.analytics.SessionPresenter

import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.LogLevel.DEBUG
import com.syvetro.fx.core.LogLevel.ERROR
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.threading.dispatchers.DispatcherPair
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.ConcurrentHashMap

class NetworkRequestQueuingService(private val logger: Logger) : SessionPresenter {

    /**
     * Counts retries of the current head item. It goes back to zero after a success or a cancel.
     */
    private var retryCount = 0
    /**
     * Set in processNext and cleared only in notifyCompletion.
     */
    private var isRunning = false
    lateinit var requestClient: DispatcherPair

    private val queue = mutableListOf<suspend () -> Result<*, ApiError>>()
    /**
     * Adding under an existing key replaces the earlier callback.
     */
    private val completionCallbacks = ConcurrentHashMap<String, (success: Boolean, error: ApiError?) -> Unit>()
    private val disposables = CompositeDisposable()

    private fun notifyCompletion(success: Boolean, error: ApiError?) {
        // State is reset before the callbacks run, so the next enqueue starts a fresh
        // run.
        isRunning = false
        retryCount = 0
        completionCallbacks.values.forEach {
            it.invoke(success, error)
        }
    }

    private fun cancelQueue(error: ApiError) {
        retryCount = 0
        // Drops every remaining item, including the head that just failed.
        queue.clear()
        notifyCompletion(false, error)
    }

    private suspend fun handleFailure(error: ApiError) {
        when {
            // 403 and 409 errors cancel at once, without any retry.
            error is ApiError.Forbidden -> {
                logger.log(ERROR, LOG_TAG, "Request failed with code 403.")
                cancelQueue(error)
            }
            error is ApiError.Conflict -> {
                logger.log(ERROR, LOG_TAG, "Request failed with code 409, question already answered")
                cancelQueue(error)
            }
            // Other errors are retried immediately, with no delay. Traced: retryCount goes 0→1→2→3
            // across three failures, and a fourth failure, with 3 < 3 false, cancels. That is four
            // attempts in total.
            retryCount < 3 -> {
                retryCount++
                logger.log(DEBUG, LOG_TAG, "Trying again for the $retryCount time...")
                processNext()
            }
            else -> {
                logger.log(ERROR, LOG_TAG, "Could not process item after 3 times, cancelling queue of ${queue.size} items")
                cancelQueue(error)
            }
        }
    }

    private suspend fun onRequestSucceeded() {
        logger.log(DEBUG, LOG_TAG, "Request succeeded!")
        // The head is removed only after it succeeds, so a retry runs the same operation again.
        queue.removeAt(0)
        retryCount = 0
        logger.log(DEBUG, LOG_TAG, "${queue.size} items remaining")
        processNext()
    }

    // Runs the head of the queue; the item is only removed once it succeeds.
    private suspend fun processNext() {
        isRunning = true
        // Reaching an empty queue ends the run as a success.
        if (queue.size == 0) {
            logger.log(DEBUG, LOG_TAG, "Queue completed")
            notifyCompletion(true, null)
            return
        }
        logger.log(DEBUG, LOG_TAG, "Running queue, ${queue.size} items remaining")
        val result = queue[0].invoke()
        when (result) {
            is Result.Success -> onRequestSucceeded()
            is Result.Error -> handleFailure(result.error)
        }
    }

    override suspend fun enqueue(operation: suspend () -> Result<*, ApiError>) {
        queue.add(operation)
        // The logged index is the new size, so it counts from 1.
        logger.log(DEBUG, LOG_TAG, "An item was queued @ index ${queue.size}")
        if (!isRunning) {
            processNext()
        }
    }

    override fun isQueueEmpty() = queue.size == 0

    override fun removeCompletionCallback(uniqueKey: String) {
        completionCallbacks.remove(uniqueKey)
    }

    override fun addCompletionCallback(uniqueKey: String, onCompleted: (success: Boolean, error: ApiError?) -> Unit) {
        completionCallbacks[uniqueKey] = onCompleted
    }

    companion object {
        private val LOG_TAG = LogTags.joinTags("Service", "QueuingService")
    }
}
