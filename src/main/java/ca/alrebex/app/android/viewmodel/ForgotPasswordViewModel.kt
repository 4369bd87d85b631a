/*
 * Drives the forgot-password form. onResetClicked validates the bound email, hides the keyboard,
 * shows a busy state and launches resetPassword in the main scope. The auth session's result then
 * goes to one of two handlers, and each clears the busy state. showResetSuccess shows a
 * confirmation widget, while showResetError shows a toast chosen by error type. Validation state
 * is shared through errorMessage, errorStyle and the private emailErrors list, and clearErrors
 * resets all three before every check.
 */
package ca.alrebex.app.android.viewmodel

import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import com.syvetro.fx.api.login.errors.ApiStatusError
import com.syvetro.fx.auth.model.AuthErrorType
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.util.InputValidator
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.Result
import com.syvetro.fx.mvvm.views.hideKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ForgotPasswordViewModel(
    private val loggerService: Logger,
    private val userAccountService: AuthSession

) : ErrorHandlingViewModel(), CoroutineScope {

    @get:Bindable
    var email: String = ""
    val errorMessage = ObservableField<String>()
    val errorStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    private val emailErrors = ObservableArrayList<AuthErrorType>()
    /**
     * MainScope runs on the main dispatcher, so the observable updates and toasts after the
     * launched call happen on the UI thread; coroutineContext delegates to it so that launch uses
     * this scope.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Returns true only when no error was found. An empty email and a malformed one each set their
     * own message, switch to the error style and record EMAIL_ERROR, and the empty check takes
     * precedence.
     */
    private fun validateEmail(): Boolean {
        var hasError = false
        clearErrors()
        if (email.isEmpty()) {
            errorMessage.set(resourceService.getString(R.string.err_field_required))
            errorStyle.set(R.style.ErrorFieldStyle_Error)
            emailErrors.add(AuthErrorType.EMAIL_ERROR)
            hasError = true
        } else if (!InputValidator.isValidEmail(email)) {
            errorMessage.set(resourceService.getString(R.string.err_invalid_email))
            errorStyle.set(R.style.ErrorFieldStyle_Error)
            emailErrors.add(AuthErrorType.EMAIL_ERROR)
            hasError = true
        }
        return !hasError
    }

    private fun showResetError(error: ApiStatusError) {
        loggerService.log(LogLevel.ERROR, tag, "Error : ${error.message}")
        setIsBusy(false)

        // UnknownStatusError and any unlisted error both show the server-error toast, while
        // UnspecifiedStatusError shows the not-connected toast.
        when (error) {
            is ApiStatusError.UnknownStatusError -> {
                loggerService.log(LogLevel.ERROR, tag, "Server error")
                Toast.makeText(topActivityService.getActivity(), R.string.err_server, Toast.LENGTH_SHORT).show()
            }

            is ApiStatusError.UnspecifiedStatusError -> {
                loggerService.log(LogLevel.ERROR, tag, error.message)
                Toast.makeText(
                    topActivityService.getActivity(),
                    R.string.error_not_connected,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                loggerService.log(LogLevel.ERROR, tag, error.message)
                Toast.makeText(topActivityService.getActivity(), R.string.err_server, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showResetSuccess() {
        setIsBusy(false)
        logger.log(LogLevel.DEBUG, tag, "Password reset success!")
        showMessageWidget(
            R.string.msg_password_reset_email_sent,
            true,
            R.color.white,
            R.color.black
        )

    }

    /**
     * View observables callback
     */
    fun onResetClicked() {

        if (validateEmail()) {
            // If there is no activity on top or nothing has focus, the keyboard step is skipped.
            topActivityService.getActivity()?.currentFocus?.let { it.hideKeyboard() }
            setIsBusy(true, R.string.lbl_connection_message)
            resetPassword()
        }

    }

    /**
     * Clear errors related to email
     */
    fun clearErrors(){
        emailErrors.clear()
        errorMessage.set(" ")
        errorStyle.set(R.style.ErrorFieldStyle_Message)
    }

    /**
     * Returns the launched Job; the Result that isEmailAvailable gives for the current email picks
     * the success or the error path.
     */
    fun resetPassword() = launch {
        val result = userAccountService.isEmailAvailable(email)

        when (result) {
            is Result.Success -> showResetSuccess()
            is Result.Error -> showResetError(result.error)
        }
    }
}
