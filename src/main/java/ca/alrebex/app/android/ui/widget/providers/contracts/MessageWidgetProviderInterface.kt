/*
 * Declares factories for the two message dialog variants, full-screen and main.
 */
package ca.alrebex.app.android.ui.widget.providers.contracts

import com.syvetro.fx.dialog.api.MessageDialog

interface MessageWidgetProviderInterface {

    fun createFullScreenMessageWidget(): MessageDialog

    fun createMainMessageWidget(): MessageDialog
}
