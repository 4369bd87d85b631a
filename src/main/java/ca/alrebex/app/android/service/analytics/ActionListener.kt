package ca.alrebex.app.android.service.analytics

interface ActionListener {
    /**
     * The unique key arrives together with a callback for the listener to run.
     */
    fun addShakeCallback(uniqueKey: String, onShaked: () -> Unit)
    fun removeShakeCallback(uniqueKey: String)
}
