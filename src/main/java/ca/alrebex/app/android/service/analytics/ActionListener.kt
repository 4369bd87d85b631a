package ca.alrebex.app.android.service.analytics

interface ActionListener {
    /**
     * The unique key arrives together with a callback for the listener to run.
     */
    fun onActionConfirmed(uniqueKey: String, onShaked: () -> Unit)
    fun onAction(uniqueKey: String)
}
