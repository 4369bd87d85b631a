/*
 * Drives an email and password login screen: form fields and their error text and styles are
 * observable properties bound to the view, and actions report analytics events. A login click
 * validates the form, and only a valid form reaches the auth service, which reports back through
 * the success or error handler built here. On success the user is subscribed to notifications
 * under a hashed email, with retries for some errors. Then the stored terms flag decides between
 * the home screen and the terms of use. The busy indicator is raised at login and cleared on every
 * outcome path, and the attempts counter is shared across retries.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.AuthFlow
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.EventCategory
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.QuestionnaireShareUrls
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ScreenName
import ca.alrebex.app.android.base.AnalyticsActivity
import com.syvetro.fx.api.rad.RadEventType
import com.syvetro.fx.api.rad.models.NotificationsSubscriptionDTO
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.login.errors.ApiMessageError
import com.syvetro.fx.auth.model.AuthErrorType
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.util.InputValidator
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.Result
import com.syvetro.fx.util2.orFalse
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.mvvm.views.hideKeyboard
import com.urbanairship.UAirship
import java.util.UUID
import kotlinx.coroutines.launch

class EmailLoginViewModel(
    private val loggerService: Logger,
    private val sharedPreferencesService: StringPreferences,
    private val radarAuthService: RadarAuthService,
    private val radarApiService: QuestionnaireService
) : AnalyticsActivity() {

    @Bindable
    var email = ""
    @Bindable
    var password = ""
    /**
     * Counts failed notification subscription calls for the retry rule in initNamedUser; it goes
     * back to zero only after a successful subscription.
     */
    private var attempts: Int = 0

    val emailError = ObservableField<String>()
    val passwordError = ObservableField<String>()
    /**
     * Starts as the neutral message style; validate switches it to the error style and resetErrors
     * switches it back.
     */
    val emailErrorStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    val passwordErrorStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    /**
     * Holds at most one entry per validation, because a password error is added only when the
     * email has none.
     */
    val errors = ObservableArrayList<AuthErrorType>()

    /**
     * Validates form data
     */
    private fun validate(): Boolean {
        // Clears the previous attempt's messages, styles and error list so only the current
        // problems are shown.
        resetErrors()

        var hasError = false

        if (email.isEmpty()) {
            emailError.set(resourceService.getString(R.string.err_field_required))
            emailErrorStyle.set(R.style.ErrorFieldStyle_Error)
            hasError = true
            errors.add(AuthErrorType.EMAIL_ERROR)
        } else if (!InputValidator.isValidEmail(email)) {
            emailError.set(resourceService.getString(R.string.err_invalid_email))
            emailErrorStyle.set(R.style.ErrorFieldStyle_Error)
            hasError = true
            errors.add(AuthErrorType.EMAIL_ERROR)
        }

        if (password.isEmpty()) {
            passwordError.set(resourceService.getString(R.string.err_field_required))
            passwordErrorStyle.set(R.style.ErrorFieldStyle_Error)
            // Example: an empty email and an invalid password set both field messages, but errors
            // holds only EMAIL_ERROR.
            if (!hasError)
                errors.add(AuthErrorType.PASSWORD_ERROR)
            hasError = true
        } else if (!InputValidator.isValidPassword(password)) {
            passwordError.set(resourceService.getString(R.string.err_invalid_password))
            passwordErrorStyle.set(R.style.ErrorFieldStyle_Error)
            if (!hasError)
                errors.add(AuthErrorType.PASSWORD_ERROR)
            hasError = true
        }

        return !hasError
    }

    /**
     * Logs user in.
     *
     * @param email the user email
     * @param password the user password
     */
    fun login(email: String, password: String) {
        // The busy state is cleared in the error handler or after the notification subscription
        // finishes, never here.
        setIsBusy(true, R.string.lbl_connection_message)
        radarAuthService.login(email, password, true, createSuccessHandler(), createErrorHandler())
        // The confirmation event is tracked on each call, whatever outcome later reaches the
        // handlers.
        trackAction(buildTrackingBundle(EventCategory.FLOW_UTILISATEUR, AuthFlow.CONNEXION, "|action:confirmation,methode:rc|"))
    }

    fun onLoginClicked() {
        if (validate()) {
            // Safe calls skip hiding the keyboard when there is no current activity or no focused
            // view, and login still proceeds.
            topActivityService.currentActivity?.currentFocus?.hideKeyboard()
            login(email, password)
        }
    }

    fun onForgotPasswordClicked() {
        trackAction(buildTrackingBundle(EventCategory.FLOW_UTILISATEUR, AuthFlow.MOT_DE_PASSE, "|action:afficher_formulaire|"))
        navigationService.navigateToForgotPassword()
    }

    fun onCreateAccountClicked() {
        // A new random identifier is generated on every click and passed to the registration
        // screen.
        navigationService.navigateToRegister(UUID.randomUUID().toString())
        trackAction(buildTrackingBundle(EventCategory.FLOW_UTILISATEUR, AuthFlow.CREATION_COMPTE, "|action:afficher_formulaire|"))
    }

    /**
     * Resets errors fields.
     */
    fun resetErrors() {
        // Sets both messages to a single space rather than null, along with restoring the neutral
        // styles.
        errors.clear()
        emailError.set(" ")
        passwordError.set(" ")
        emailErrorStyle.set(R.style.ErrorFieldStyle_Message)
        passwordErrorStyle.set(R.style.ErrorFieldStyle_Message)
    }

    /**
     * Displays a message when the password has been resetted.
     */
    fun showPasswordResetMessage(bundle: Bundle) {
        // A bundle without the flag reads as false, so no message is shown.
        if (bundle.getBoolean("passwordResetted", false)) {
            showMessageWidget(R.string.msg_password_resetted, true, R.color.white, null, 2)
        }
    }

    /**
     * Page-level analytics parameters identifying this screen as the login page of the account
     * section.
     */
    override fun getPageParams(): Bundle =
        Bundle().apply {
            putString(AnalyticsProperty.SECTION.value, MenuSection.COMPTE.value)
            putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.CONNEXION.value)
            putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
            putString(AnalyticsProperty.NIVEAU.value, ContentSection.SEGMENT_NAVIGATION.value)
        }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        trackAction(buildTrackingBundle(EventCategory.FLOW_UTILISATEUR, AuthFlow.CONNEXION, "|action:afficher_formulaire,methode:rc|"))
    }

    /**
     * Displays a toast informing user of a server error.
     */
    private fun showServerErrorToast() {
        Toast.makeText(topActivityService.currentActivity, R.string.err_server, Toast.LENGTH_SHORT).show()
    }

    /**
     * Displays a toast informing user that the credentials are wrong.
     */
    private fun showCredentialsErrorToast() {
        Toast.makeText(topActivityService.currentActivity, R.string.err_credentials, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets all the required data and subscribes to the notifications.
     */
    private fun initNamedUser(user: User?) {
        // A null user, or one with a null email, is hashed as an empty string.
        val hashedEmail = QuestionnaireShareUrls.hashEmail(user?.email ?: "")

        val subscription = NotificationsSubscriptionDTO(hashedEmail, RadEventType.ALL.value)

        launch {
            when (val result = radarApiService.updateNotificationsSubscription(subscription)) {
                is Result.Success -> {
                    logger.log(LogLevel.DEBUG, tag, "Subscribed to notifications!")
                    setIsBusy(false)

                    // The hashed email becomes the push named user id only when the subscription
                    // succeeded.
                    UAirship.shared().namedUser.id = hashedEmail

                    attempts = 0
                    navigateAfterLogin()
                }
                is Result.Error -> {
                    val error = result.error
                    logger.log(LogLevel.DEBUG, tag, "Could not subscribe to notifications. $error")

                    // Retries only on conflict or network errors, at most 3 times
                    if ((error is ApiError.Conflict || error is ApiError.NetworkError) && attempts < 3) {
                        // The retry launches a new coroutine and returns at once; the busy state
                        // stays on until a later call reaches a final outcome.
                        initNamedUser(user)
                    } else {
                        // Once retries are exhausted, or for any other error, login still
                        // continues to navigation without the subscription.
                        setIsBusy(false)
                        navigateAfterLogin()
                    }

                    attempts++
                }
            }
        }
    }

    /**
     * Navigates to the correct page after the login.
     */
    private fun navigateAfterLogin() {
        val user = radarAuthService.getAccount()
        // The flag is stored per account id; if getAccount returns null, the key ends in the text
        // null. A missing flag is treated as not accepted and leads to the terms screen.
        val termsAccepted = sharedPreferencesService.get("terms_accepted${user?.id}", false).orFalse()

        if (termsAccepted) {
            navigationService.navigateToHomeActivity(true)
        } else {
            // Both navigation calls pass true as the first argument, and the terms screen also
            // receives false.
            navigationService.navigateToTermsOfUse(true, false)
        }
    }

    /**
     * Creates an error handler.
     *
     * @return the error handler.
     */
    private fun createErrorHandler(): (error: ApiMessageError?) -> Unit {
        return { error ->
            loggerService.log(LogLevel.ERROR, tag, "Error : ${error?.message}")
            setIsBusy(false)

            // Unspecified errors are shown as network failures and unauthorized errors as wrong
            // credentials. Any other error, including null, gets the generic server error toast.
            when (error) {
                is ApiMessageError.UnspecifiedMessageError -> showNetworkFailureError()
                is ApiMessageError.UnauthorizedMessageError -> showCredentialsErrorToast()
                is ApiMessageError.UnknownCodedMessageError -> showServerErrorToast()
                else -> showServerErrorToast()
            }

            trackAction(buildTrackingBundle(EventCategory.MESURER_MESSAGE, null, "|message:${error?.message}|"))
        }
    }

    /**
     * Creates a success handler.
     *
     * @return the success handler
     */
    private fun createSuccessHandler(): (user: User) -> Unit {
        return { user ->
            analyticsService.updateUserProperties()
            initNamedUser(user)
        }
    }
}
