/*
 * Base view model that turns failures and notices into feedback for the user: short-lived message
 * widgets for light errors and information, and blocking dialogs for API, network, maintenance and
 * sign-in errors. Its services are field-injected while the object is built, so they are set
 * before subclass initializers run. Dialogs built through showError share two pieces of state. The
 * first is isShowingError, which is set when a dialog is shown, cleared by its buttons, and makes
 * later API errors only log. The second is serverErrors, a run of identical failure codes whose
 * length turns dialogs into a stay-or-exit form at three. Only one message widget is held at a
 * time, and it is replaced on each show.
 */
package ca.alrebex.app.android.base

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ca.alrebex.app.android.R
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.service.BusyIndicatorService
import ca.alrebex.app.android.service.analytics.NavigationView
import ca.alrebex.app.android.ui.widget.providers.contracts.MessageWidgetProviderInterface
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.dialog.api.DialogPresenter
import com.syvetro.fx.dialog.api.MessageDialog
import com.syvetro.fx.dialog.api.TimedDialog
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.lifecycle.Lifecycle
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel
import java.util.ArrayList
import java.util.UUID

abstract class ErrorHandlingViewModel : BaseViewModel() {

    lateinit var busyIndicatorService: BusyIndicatorService

    lateinit var connectionStatusService: Lifecycle

    lateinit var dialogService: DialogPresenter

    /**
     * True from showError until one of that dialog's buttons is tapped; while true,
     * handleRadarApiError logs and returns without counting the error. Internal visibility lets
     * code in the same module read or reset it.
     */
    internal var isShowingError = false

    lateinit var logger: Logger

    /**
     * The single widget reference; createMessageWidget dismisses the previous widget before
     * replacing it, and the register and unregister functions act on whichever widget is current,
     * doing nothing while it is null.
     */
    private var messageWidget: MessageDialog? = null

    lateinit var messageWidgetProvider: MessageWidgetProviderInterface

    lateinit var navigationService: NavigationView

    lateinit var resourceService: ResourcesService

    lateinit var toastService: TimedDialog

    lateinit var topActivityService: ActivityTracker

    /**
     * Holds only the current run of identical codes, never mixed codes, because countServerErrors
     * clears it whenever the code changes, so its size is the run length.
     */
    protected var serverErrors: MutableList<Int> = ArrayList()

    /**
     * Random for each instance; keys this view model's busy-indicator entries and its own
     * dismissed callback so they stay apart from other instances using the same services.
     */
    protected val uniqueId = UUID.randomUUID().toString()

    init {
        // Runs in the base initializer, before any subclass initializer, so the lateinit services
        // are set by the time subclass code runs.
        Bootstrapper.instance.appComponent.injectErrorHandlingViewModel(this)
    }

    /**
     * Counts consecutive identical 5xx, 404 or network failure codes; a different code restarts
     * the run. For example, 500, 500, 503 gives 1, 2, then 1, and 500 three times gives 3. Other
     * codes are neither recorded nor cleared, so the current count is returned unchanged.
     */
    private fun countServerErrors(code: Int): Int {
        // 401, passed by showUnauthorizedError, is not in this set, so it only logs and returns
        // the stored run; that dialog reaches the threshold only if three identical counted
        // failures are already stored.
        if (code in 500..599 || code == 404 || code == NETWORK_FAILURE_ERROR_CODE) {
            if (serverErrors.size > 0) {
                val lastCode = serverErrors[serverErrors.size - 1]

                if (code != lastCode) {
                    serverErrors.clear()
                }
            }

            // Appended after the possible clear, so the first code of a new run leaves a size of
            // 1.
            serverErrors.add(code)
            logger.log(
                LogLevel.ERROR,
                tag,
                "Server error encountered " + serverErrors.size + " time(s)"
            )
        } else {
            logger.log(LogLevel.ERROR, tag, "Could not handle server error of type $code.")
        }

        return serverErrors.size
    }

    /**
     * Dismisses any current widget before creating a new one, so at most one widget from this view
     * model is visible; isMain picks the main widget over the full-screen one.
     */
    private fun createMessageWidget(isMain: Boolean) {
        messageWidget?.dismiss()
        if (isMain) {
            messageWidget = messageWidgetProvider.createMainMessageWidget()
        } else {
            messageWidget = messageWidgetProvider.createFullScreenMessageWidget()
        }
    }

    /**
     * Logs e when present, then shows a red widget; the retry action appears only when onTryAgain
     * is non-null, since showMessageWidget needs both a label and a callback. The default duration
     * is 3, against 1 for plain messages.
     */
    protected open fun displayError(
        e: Throwable? = null,
        @StringRes messageRes: Int = R.string.err_download,
        onTryAgain: (() -> Unit)? = null,
        isMainWidget: Boolean = true,
        duration: Int = 3
    ) {
        if (e != null) {
            logError(e)
        }

        showMessageWidget(
            messageRes,
            isMainWidget,
            backgroundColorRes = R.color.pastel_red,
            actionLabelRes = R.string.lbl_retry,
            actionOnClick = onTryAgain,
            duration = duration
        )
    }

    /**
     * Uses the showMessageWidget defaults: white text on black, no action and a duration of 1.
     */
    protected fun displayInformationMessage(@StringRes messageRes: Int, isMainWidget: Boolean = true) {
        showMessageWidget(messageRes, isMainWidget)
    }

    protected open fun handleRadarApiError(
        error: ApiError,
        onAction: (() -> Unit)? = null
    ) {
        if (isShowingError) {
            logger.log(LogLevel.ERROR, tag, "Error encountered but an error message is already shown. $error")

            return
        }

        // For example, a third consecutive 503 makes this true, and it then overrides the error's
        // own text and adds an Exit button that finishes the top activity.
        val isThirdServerError = countServerErrors(error.errorCode) >= MAX_REPEATED_ERROR_COUNT

        val title: String
        val message: String
        val positiveButtonLabel: String
        var hasNegativeButton = false

        // Branches are tested in order, so a third repeat replaces the Unauthorized and
        // Unspecified text; the click action below still depends only on the error type.
        if (isThirdServerError) {
            title = resourceService.getString(R.string.dialog_title_third_server_error)
            message = resourceService.getString(R.string.dialog_msg_third_server_error)
            positiveButtonLabel = resourceService.getString(R.string.lbl_stay)
            hasNegativeButton = true
        } else if (error is ApiError.Unauthorized) {
            title = resourceService.getString(R.string.error_user_disconnected_title)
            message = resourceService.getString(R.string.error_user_disconnected)
            positiveButtonLabel = resourceService.getString(R.string.btn_submit_email_login)
        } else if (error is ApiError.Unspecified) {
            title = resourceService.getString(R.string.dialog_title_no_connection)
            message = resourceService.getString(R.string.err_no_connection)
            hasNegativeButton = true
            positiveButtonLabel = resourceService.getString(R.string.act_settings)
        } else if (error is ApiError.UnknownError || error is ApiError.NetworkError) {
            title = resourceService.getString(R.string.general_error)
            message = resourceService.getString(R.string.err_server)
            positiveButtonLabel = resourceService.getString(R.string.lbl_retry)
        } else {
            title = resourceService.getString(R.string.general_error)
            message = resourceService.getString(R.string.err_server)
            positiveButtonLabel = resourceService.getString(R.string.general_ok)
        }

        // Unspecified opens the Wi-Fi settings, Unauthorized goes to login clearing the task, and
        // anything else runs onAction if one was given.
        val onPositiveButtonClick: () -> Unit =
            if (error is ApiError.Unspecified) {
                { navigationService.navigateToWifiSettings() }
            } else if (error is ApiError.Unauthorized) {
                { navigationService.navigateToLoginClearingTask() }
            } else {
                { onAction?.invoke() }
            }

        showError(title, message, positiveButtonLabel, onPositiveButtonClick, hasNegativeButton, isThirdServerError)
    }

    /**
     * Builds a non-cancelable one-button dialog directly, without counting the error or checking
     * isShowingError.
     */
    protected fun handleUserDisconnected() {
        val displayInfo = dialogService.state
            .setTitleRes(R.string.general_error)
            .setMessageRes(R.string.error_user_disconnected)
            .setCancelable(false)
            .setPositiveButtonRes(R.string.general_ok, {
                // Finishes the top activity before navigating to login. This dialog does not set
                // isShowingError.
                topActivityService.currentActivity?.finish()
                navigationService.navigateToLoginClearingTask()
            })
            .build()

        dialogService.show(displayInfo)
    }

    /**
     * Unlike hideMessageWidget, also drops the reference, so register and unregister calls do
     * nothing until a new widget is shown.
     */
    protected fun hideError() {
        messageWidget?.dismiss()
        messageWidget = null
    }

    protected fun hideMessageWidget() {
        messageWidget?.dismiss()
    }

    protected fun logError(ex: Throwable) {
        logger.logError(tag, ex)
    }

    /**
     * Posts to the UI thread of the current activity; when no activity is current, nothing is
     * hidden.
     */
    private fun hideBusyIndicator(@IdRes widgetId: Int = -1) {
        topActivityService.currentActivity?.runOnUiThread {
            busyIndicatorService.hideOrStopRefresh(uniqueId, widgetId)
        }
    }

    /**
     * Keyed by uniqueId so that the matching hideBusyIndicator call targets this view model's
     * entry; nothing is shown when no activity is current.
     */
    private fun showBusyIndicator(@StringRes messageRes: Int = -1, @IdRes widgetId: Int = -1) {
        topActivityService.currentActivity?.runOnUiThread {
            busyIndicatorService.showUnlessRefreshing(uniqueId, messageRes, widgetId, true)
        }
    }

    /**
     * Sets whether or not this ViewModel is busy executing actions which users
     * should not interact with (make it wait). This will automatically show or
     * hide the busy indicator based on the value.
     */
    protected open fun setIsBusy(isBusy: Boolean, @StringRes messageRes: Int = -1, @IdRes widgetId: Int = -1) {
        if (isBusy) {
            showBusyIndicator(messageRes, widgetId)
        } else {
            hideBusyIndicator(widgetId)
        }
    }

    /**
     * Ends the current run, so the next counted failure starts again at 1.
     */
    protected fun clearServerErrors() {
        serverErrors.clear()
    }

    protected fun showError(
        title: String,
        message: String,
        positiveButtonLabel: String,
        onPositiveButtonClick: (() -> Unit)?,
        hasNegativeButton: Boolean,
        exitOnDismiss: Boolean
    ) {

        // The dialog is not cancelable, so its buttons are the way out, and each button clears
        // isShowingError after running its action.
        val displayInfoBuilder = dialogService.state
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonLabel, {
                onPositiveButtonClick?.invoke()
                isShowingError = false
            })
            .setCancelable(false)

        if (hasNegativeButton) {
            // exitOnDismiss gives an Exit button that finishes the top activity; otherwise a
            // Cancel button only closes the dialog.
            val labelId = if (exitOnDismiss) {
                R.string.lbl_exit
            } else {
                R.string.general_cancel
            }

            displayInfoBuilder.setNegativeButton(resourceService.getString(labelId), {
                isShowingError = false

                if (exitOnDismiss) {
                    topActivityService.currentActivity?.finish()
                }
            })
        }

        dialogService.show(displayInfoBuilder.build())

        // Set only after show returns; when there is no negative button, only the positive button
        // clears it.
        isShowingError = true
    }

    protected fun showMessageWidget(
        @StringRes messageRes: Int,
        isMainWidget: Boolean,
        messageColorRes: Int = R.color.white,
        backgroundColorRes: Int? = R.color.black,
        actionLabelRes: Int? = null,
        actionLabelColorRes: Int = R.color.colorAccent,
        actionOnClick: (() -> Unit)? = null,
        duration: Int = 1
    ) {
        // Colors are resolved before the old widget is replaced; a null background keeps the new
        // widget's own color.
        val colorMsg = resourceService.getColor(messageColorRes)
        val colorAction = resourceService.getColor(actionLabelColorRes)

        createMessageWidget(isMainWidget)

        messageWidget?.setDuration(duration)

        if (backgroundColorRes != null) {
            messageWidget?.setColor(resourceService.getColor(backgroundColorRes))
        }

        if (actionOnClick != null && actionLabelRes != null) {
            messageWidget?.setAction(
                labelRes = actionLabelRes,
                onClick = actionOnClick,
                labelColor = colorAction)
        }

        // Shown last so that the duration, color and action set above apply to this display.
        messageWidget?.showStyledRes(messageRes, colorMsg)
    }

    protected fun showNetworkFailureError() {
        val title = resourceService.getString(R.string.dialog_title_no_connection)
        val message = resourceService.getString(R.string.err_no_connection)
        val positiveButtonLabel = resourceService.getString(R.string.act_settings)
        // Counted under NETWORK_FAILURE_ERROR_CODE, and the positive button always calls navigateToWifiSettings.
        val isThirdServerError = countServerErrors(NETWORK_FAILURE_ERROR_CODE) >= MAX_REPEATED_ERROR_COUNT

        showError(title, message, positiveButtonLabel, { navigationService.navigateToWifiSettings() }, true, isThirdServerError)
    }

    /**
     * Also counted under NETWORK_FAILURE_ERROR_CODE, so it shares a run with
     * showNetworkFailureError: two network failures followed by this call give 3 and an Exit
     * button. Its positive button only closes the dialog and clears the flag.
     */
    protected fun showSystemInMaintenanceError() {
        val title = resourceService.getString(R.string.dialog_title_system_maintenance)
        val message = resourceService.getString(R.string.dialog_msg_system_maintenance)
        val positiveButtonLabel = resourceService.getString(R.string.general_yes)
        val isThirdServerError = countServerErrors(NETWORK_FAILURE_ERROR_CODE) >= MAX_REPEATED_ERROR_COUNT

        showError(title, message, positiveButtonLabel, {}, true, isThirdServerError)
    }

    protected fun showUnauthorizedError() {
        val title = resourceService.getString(R.string.error_user_disconnected_title)
        val message = resourceService.getString(R.string.error_user_disconnected)
        // After the third repeat the positive label becomes Stay, but the click still calls
        // navigateToWifiSettings.
        val isThirdServerError = countServerErrors(401) >= MAX_REPEATED_ERROR_COUNT
        val positiveButtonLabel: String

        if (isThirdServerError) {
            positiveButtonLabel = resourceService.getString(R.string.lbl_stay)
        } else {
            positiveButtonLabel = resourceService.getString(R.string.general_ok)
        }

        showError(title, message, positiveButtonLabel, { navigationService.navigateToWifiSettings() }, true, isThirdServerError)
    }

    /**
     * Same setup as the resource-based overload, but takes literal text and can report when the
     * widget is dismissed.
     */
    protected fun showMessageWidget(
        message: String,
        isMainWidget: Boolean,
        messageColorRes: Int = R.color.white,
        backgroundColorRes: Int? = R.color.black,
        actionLabelRes: Int? = null,
        actionLabelColorRes: Int = R.color.colorAccent,
        actionOnClick: (() -> Unit)? = null,
        duration: Int = 1,
        dismissCallback: (() -> Unit)? = null
    ) {
        val colorMsg = resourceService.getColor(messageColorRes)
        val colorAction = resourceService.getColor(actionLabelColorRes)

        createMessageWidget(isMainWidget)
        messageWidget?.setDuration(duration)

        if (backgroundColorRes != null) {
            messageWidget?.setColor(resourceService.getColor(backgroundColorRes))
        }

        if (actionOnClick != null && actionLabelRes != null) {
            messageWidget?.setAction(
                labelRes = actionLabelRes,
                onClick = actionOnClick,
                labelColor = colorAction)
        }

        // This is the same call registerToWidgetDismissed makes, keyed by this instance's
        // uniqueId. The callback first calls removeOnDismissedCallback with that id, as
        // unregisterFromWidgetDismissed does, and then runs dismissCallback.
        messageWidget?.addOnDismissedCallback(uniqueId) {
            messageWidget?.removeOnDismissedCallback(uniqueId)
            dismissCallback?.invoke()
        }

        messageWidget?.showStyledText(message, colorMsg)
    }

    /**
     * Attaches to the current widget only; a widget created by a later show call starts without
     * this callback, so registration needs to follow the show call.
     */
    fun registerToWidgetDismissed(uniqueId: String, callback: () -> Unit) {
        messageWidget?.addOnDismissedCallback(uniqueId, callback)
    }

    /**
     * Same rule as registerToWidgetDismissed: with no current widget the call does nothing.
     */
    fun registerToWidgetShown(uniqueId: String, callback: () -> Unit) {
        messageWidget?.addOnShownCallback(uniqueId, callback)
    }

    fun unregisterFromWidgetDismissed(uniqueId: String) {
        messageWidget?.removeOnDismissedCallback(uniqueId)
    }

    fun unregisterFromWidgetShown(uniqueId: String) {
        messageWidget?.removeOnShownCallback(uniqueId)
    }

    override fun onDetach() {
        // Dismisses and drops the widget before the base detach runs.
        hideError()
        super.onDetach()
    }

    companion object {
        /**
         * Run length at which handleRadarApiError and the show functions switch to the
         * repeated-failure form.
         */
        const val MAX_REPEATED_ERROR_COUNT = 3
        /**
         * Counted by countServerErrors alongside the 5xx and 404 codes, so repeated network
         * failures reach the same threshold.
         */
        const val NETWORK_FAILURE_ERROR_CODE = 10
    }
}
