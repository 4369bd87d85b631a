/*
 * Backs an edit-profile form: on creation it copies the current account into bindable fields, and
 * on save it checks them locally before sending them through the session's changePassword call in
 * a coroutine. A success stores the credentials with the radar service, closes the screen and
 * shows a delayed confirmation. A failure is routed by error subtype to a dialog, a shared error
 * screen or per-field error styles. Messages and styles live in observable fields that clearErrors
 * resets before each validation pass, so the view can bind to them directly.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ScreenName
import ca.alrebex.app.android.base.AnalyticsActivity
import com.syvetro.fx.api.login.errors.ApiFieldError
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.auth.model.AuthErrorType
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.util.InputValidator
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.errorValueOrNull
import kotlinx.coroutines.launch

/**
 * The logger, busy state, coroutine launch and the dialog, navigation, resource and message
 * services used below come from the AnalyticsActivity base.
 */
class EditProfileViewModel(
    private val userAccountService: AuthSession,
    private val radarAuthService: RadarAuthService
) : AnalyticsActivity() {


    /**
     * Form inputs read by validateFields and sent by updateAccount; loadUserProfile fills the
     * names and email, but password stays empty, so a save fails as required until the user types
     * one.
     */
    @Bindable
    var firstName = ""

    @Bindable
    var lastName = ""

    @Bindable
    var email = ""

    @Bindable
    var password = ""

    /**
     * Per-field messages; null means no message is shown, and only validateFields sets text here.
     */
    val firstNameError = ObservableField<String>()
    val lastNameError = ObservableField<String>()
    val emailError = ObservableField<String>()
    val passwordError = ObservableField<String>()

    /**
     * Each style holds a resource id that switches between ErrorFieldStyle_Message and
     * ErrorFieldStyle_Error.
     */
    val firstNameStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    val lastNameStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    val emailStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    val passwordStyle = ObservableInt(R.style.ErrorFieldStyle_Message)

    /**
     * Error types flagged by validation or the server; clearErrors empties it.
     */
    private val errorFields = ObservableArrayList<AuthErrorType>()
    val accountTitle = ObservableField<String>()

    /**
     * With no current account it hands off to handleUserDisconnected and loads nothing; missing
     * names or email become empty strings, which later fail the required check.
     */
    private fun loadUserProfile() {
        if (userAccountService.getCurrentAccount() == null) {
            handleUserDisconnected()
            return
        }
        val user = userAccountService.getCurrentAccount()
        if (user != null) {
            accountTitle.set(user.picture)
            firstName = user.firstName ?: ""
            lastName = user.lastName ?: ""
            email = user.email ?: ""
        }
    }

    /**
     * Ends the busy state and logs first, then chooses a response by subtype; a null error or any
     * other subtype is only logged.
     */
    private fun handleUpdateError(error: ApiFieldError?) {
        setIsBusy(false)
        logger.log(LogLevel.ERROR, TAG, "error ${error?.message}")

        when (error) {
            is ApiFieldError.UnauthorizedFieldError -> {
                // A cancelable dialog with a no-connection title and the password message; its OK
                // handler does nothing itself.
                dialogService.show(
                    dialogService.createDialogBuilder()
                        .setTitle(R.string.dialog_title_no_connection)
                        .setMessage(R.string.err_password)
                        .setCancelable(true)
                        .setPositiveButton(R.string.general_ok) {}
                        .build()
                )
            }
            is ApiFieldError.BadRequestFieldError -> showSystemInMaintenanceError()
            is ApiFieldError.UnspecifiedFieldError -> showNetworkFailureError()
            is ApiFieldError.InvalidFieldsError -> applyFieldErrors(error)
            else -> {}
        }
    }

    /**
     * Marks every field the server listed, but sets only styles, not messages; PASSWORD_ERROR and
     * NEW_PASSWORD_ERROR both land on the password style.
     */
    private fun applyFieldErrors(error: ApiFieldError.InvalidFieldsError) {
        if (error.errorFields[AuthErrorType.EMAIL_ERROR] != null) {
            emailStyle.set(R.style.ErrorFieldStyle_Error)
            errorFields.add(AuthErrorType.EMAIL_ERROR)
        }
        if (error.errorFields[AuthErrorType.FIRST_NAME_ERROR] != null) {
            firstNameStyle.set(R.style.ErrorFieldStyle_Error)
            errorFields.add(AuthErrorType.FIRST_NAME_ERROR)
        }
        if (error.errorFields[AuthErrorType.LAST_NAME_ERROR] != null) {
            lastNameStyle.set(R.style.ErrorFieldStyle_Error)
            errorFields.add(AuthErrorType.LAST_NAME_ERROR)
        }
        if (error.errorFields[AuthErrorType.PASSWORD_ERROR] != null) {
            passwordStyle.set(R.style.ErrorFieldStyle_Error)
            errorFields.add(AuthErrorType.PASSWORD_ERROR)
        }
        if (error.errorFields[AuthErrorType.NEW_PASSWORD_ERROR] != null) {
            passwordStyle.set(R.style.ErrorFieldStyle_Error)
            errorFields.add(AuthErrorType.NEW_PASSWORD_ERROR)
        }
    }

    /**
     * Credentials are saved before the current activity finishes, and the confirmation widget runs
     * 750 ms later through the navigation service.
     */
    private fun onAccountUpdated(email: String, firstName: String, lastName: String) {
        logger.log(LogLevel.DEBUG, tag, "Account updated")
        setIsBusy(false)

        radarAuthService.saveCredentials(email, firstName, lastName)

        topActivityService.currentActivity?.finish()

        navigationService.finishAndRunLater(750L) {
            messageWidgetProvider
                .createMainMessageWidget()
                .setDuration(1)
                .showStyledText(
                    resourceService.getString(R.string.msg_account_updated),
                    resourceService.getColor(R.color.white)
                )
        }
    }

    /**
     * returnVal means "some field failed" and is inverted on return, so true means every field
     * passed. All four fields are always checked, and each stops at its first failing rule, so
     * every invalid field gets a message. Example: firstName "" and email "x" give a required
     * message and an invalid-email message, errorFields [FIRST_NAME_ERROR], and false.
     */
    private fun validateFields(): Boolean {
        clearErrors()
        // Only the first invalid field is added to errorFields.
        var returnVal = false

        returnVal = when {
            firstName.isEmpty() -> {
                firstNameError.set(resourceService.getString(R.string.err_field_required))
                firstNameStyle.set(R.style.ErrorFieldStyle_Error)
                errorFields.add(AuthErrorType.FIRST_NAME_ERROR)
                true
            }
            // A 51-character name gets the length message; the character pattern is tested only on
            // names of 50 or fewer characters.
            firstName.length > 50 -> {
                firstNameError.set(resourceService.getString(R.string.err_field_length))
                firstNameStyle.set(R.style.ErrorFieldStyle_Error)
                errorFields.add(AuthErrorType.FIRST_NAME_ERROR)
                true
            }
            !InputValidator.namePattern.matches(firstName) -> {
                firstNameError.set(resourceService.getString(R.string.err_field_invalid_characters))
                firstNameStyle.set(R.style.ErrorFieldStyle_Error)
                errorFields.add(AuthErrorType.FIRST_NAME_ERROR)
                true
            }
            else -> returnVal
        }

        returnVal = when {
            lastName.isEmpty() -> {
                lastNameError.set(resourceService.getString(R.string.err_field_required))
                lastNameStyle.set(R.style.ErrorFieldStyle_Error)
                // The guard keeps errorFields to the first failing field, since returnVal is
                // already true when an earlier field failed.
                if (!returnVal) errorFields.add(AuthErrorType.LAST_NAME_ERROR)
                true
            }
            lastName.length > 50 -> {
                lastNameError.set(resourceService.getString(R.string.err_field_length))
                lastNameStyle.set(R.style.ErrorFieldStyle_Error)
                if (!returnVal) errorFields.add(AuthErrorType.LAST_NAME_ERROR)
                true
            }
            !InputValidator.namePattern.matches(lastName) -> {
                lastNameError.set(resourceService.getString(R.string.err_field_invalid_characters))
                lastNameStyle.set(R.style.ErrorFieldStyle_Error)
                if (!returnVal) errorFields.add(AuthErrorType.LAST_NAME_ERROR)
                true
            }
            else -> returnVal
        }

        returnVal = when {
            email.isEmpty() -> {
                emailError.set(resourceService.getString(R.string.err_field_required))
                emailStyle.set(R.style.ErrorFieldStyle_Error)
                if (!returnVal) errorFields.add(AuthErrorType.EMAIL_ERROR)
                true
            }
            // Format is tested only on a non-empty email, so an empty one gets the required
            // message instead.
            !InputValidator.isValidEmail(email) -> {
                emailError.set(resourceService.getString(R.string.err_invalid_email))
                emailStyle.set(R.style.ErrorFieldStyle_Error)
                if (!returnVal) errorFields.add(AuthErrorType.EMAIL_ERROR)
                true
            }
            else -> returnVal
        }

        returnVal = when {
            password.isEmpty() -> {
                passwordError.set(resourceService.getString(R.string.err_field_required))
                passwordStyle.set(R.style.ErrorFieldStyle_Error)
                if (!returnVal) errorFields.add(AuthErrorType.PASSWORD_ERROR)
                true
            }
            // The password rules belong to InputValidator; here a failure only picks the
            // invalid-password message.
            !InputValidator.isValidPassword(password) -> {
                passwordError.set(resourceService.getString(R.string.err_invalid_password))
                passwordStyle.set(R.style.ErrorFieldStyle_Error)
                if (!returnVal) errorFields.add(AuthErrorType.PASSWORD_ERROR)
                true
            }
            else -> returnVal
        }

        // Inverted so callers read true as "valid".
        return !returnVal
    }

    /**
     * The form's save entry point; nothing is sent while any field is invalid.
     */
    fun saveChanges() {
        if (validateFields()) {
            updateAccount()
        }
    }

    /**
     * Public so the view can reset all four messages and styles, for example when the user edits.
     */
    fun clearErrors() {
        errorFields.clear()

        firstNameError.set(null)
        lastNameError.set(null)
        emailError.set(null)
        passwordError.set(null)

        firstNameStyle.set(R.style.ErrorFieldStyle_Message)
        lastNameStyle.set(R.style.ErrorFieldStyle_Message)
        emailStyle.set(R.style.ErrorFieldStyle_Message)
        passwordStyle.set(R.style.ErrorFieldStyle_Message)
    }

    /**
     * Busy state is set before launching, and handleUpdateError or onAccountUpdated clears it on
     * either outcome.
     */
    fun updateAccount() {
        setIsBusy(true, R.string.lbl_account_update)

        launch {
            userAccountService.changePassword(
                password,
                firstName,
                lastName,
                email,
                null
            ).also {
                // The callback reads the current field values, not copies taken before the call; a
                // failed result whose errorValueOrNull is null only logs.
                when {
                    it.isSuccess -> onAccountUpdated(email, firstName, lastName)
                    else -> handleUpdateError(it.errorValueOrNull())
                }
            }
        }
    }

    /**
     * Analytics parameters for this page: section, section group, page code and level.
     */
    override fun getPageParams(): Bundle =
        Bundle().apply {
            putString(AnalyticsProperty.SECTION.value, MenuSection.REGLAGES.value)
            putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.MODIFICATION_PROFIL.value)
            putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
            putString(AnalyticsProperty.NIVEAU.value, ContentSection.SEGMENT_NAVIGATION.value)
        }

    /**
     * The profile is loaded after the base setup so the inherited services are ready.
     */
    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        loadUserProfile()
    }

    companion object {
        /**
         * Log tag that combines "ViewModel" with this class's simple name.
         */
        private val TAG = LogTags.joinTags("ViewModel", EditProfileViewModel::class.java.simpleName)
    }
}
