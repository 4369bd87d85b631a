package ca.alrebex.app.android.service.analytics

/**
 * Screen contract for paged content with a progress bar, scrolling and confirmation prompts.
 */
interface PageView {
    fun showPage(viewId: Int)
    /**
     * Callers that omit the flag get no delay.
     */
    fun focusOnLastChild(viewId: Int, shouldDelay: Boolean = false)
    fun setProgress(viewId: Int, mode: Int)
    fun scrollToItem(position: Int, mode: Int)
    fun isLoading(): Boolean
    fun requestConfirmation(uniqueKey: String, onStateChanged: (Boolean) -> Unit)
    fun showError(uniqueKey: String)
}
