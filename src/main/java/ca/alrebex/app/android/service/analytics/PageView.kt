package ca.alrebex.app.android.service.analytics

/**
 * Screen contract for paged content with a progress bar, scrolling and confirmation prompts.
 */
interface PageView {
    fun showPage(progressBarMax: Int)
    /**
     * Callers that omit the flag leave animation enabled.
     */
    fun focusOnLastChild(newPosition: Int, shouldDisableAnimation: Boolean = false)
    fun setProgress(progressBarMax: Int, progressBarProgress: Int)
    fun scrollToItem(position: Int, offset: Int)
    fun isLoading(): Boolean
    fun requestConfirmation(message: String, onConfirmed: (Boolean) -> Unit)
    fun showError(message: String)
}
