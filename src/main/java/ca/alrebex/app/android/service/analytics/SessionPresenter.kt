/*
 * Declares a queue of suspend operations, each yielding a Result with ApiError, and completion
 * callbacks registered by key.
 */
package ca.alrebex.app.android.service.analytics

import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.Result

interface SessionPresenter {
    fun removeCompletionCallback(uniqueKey: String)
    fun isQueueEmpty(): Boolean
    suspend fun enqueue(operation: suspend () -> Result<*, ApiError>)
    fun addCompletionCallback(uniqueKey: String, onCompleted: (Boolean, ApiError?) -> Unit)
}
