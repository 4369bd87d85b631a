package ca.alrebex.app.android.service.analytics

import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.Result

interface SessionPresenter {
    fun startSession(uniqueKey: String)
    fun isSessionActive(): Boolean
    /**
     * Any success type is accepted; only the error side is typed as ApiError.
     */
    suspend fun executeWithSession(operation: suspend () -> Result<*, ApiError>)
    fun checkSession(uniqueKey: String, onCompleted: (Boolean, ApiError?) -> Unit)
}
