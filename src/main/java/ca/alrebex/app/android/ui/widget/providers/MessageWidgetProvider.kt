/*
 * Implements the message widget contract by delegating each factory method to the matching dialog
 * accessor on the application component reached through Bootstrapper, so callers never touch the
 * component directly.
 */
package ca.alrebex.app.android.ui.widget.providers

import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.ui.widget.providers.contracts.MessageWidgetProviderInterface
import com.syvetro.fx.dialog.api.MessageDialog

class MessageWidgetProvider : MessageWidgetProviderInterface {

    override fun createFullScreenMessageWidget(): MessageDialog =
        Bootstrapper.lazyInstance.appComponent.fullScreenMessageDialog()

    override fun createMainMessageWidget(): MessageDialog =
        Bootstrapper.lazyInstance.appComponent.mainMessageDialog()
}
