package ca.alrebex.app.android.service.analytics

interface ActionListener {
    /**
     * The action arrives together with a callback for the listener to run.
     */
    fun onActionConfirmed(action: String, logoutAction: () -> Unit)
    fun onAction(uniqueKey: String)
}
