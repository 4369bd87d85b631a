package ca.alrebex.app.android.service.analytics

/**
 * Accessibility helpers for the current activity: focus events, importantForAccessibility and
 * accessibility state listeners.
 */
interface PageView {
    fun focusOnView(viewId: Int)
    /**
     * Callers that omit the flag get no delay.
     */
    fun focusOnLastChild(viewId: Int, shouldDelay: Boolean = false)
    fun setLastChildImportantForAccessibility(viewId: Int, mode: Int)
    fun setImportantForAccessibility(viewId: Int, mode: Int)
    fun isTalkBackEnabled(): Boolean
    fun addAccessibilityStateListener(uniqueKey: String, onStateChanged: (Boolean) -> Unit)
    fun removeAccessibilityStateListener(uniqueKey: String)
}
