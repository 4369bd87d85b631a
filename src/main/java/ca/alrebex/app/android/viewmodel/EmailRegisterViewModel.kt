/*
 * Drives an email sign-up form: it checks the four bound fields, asks AuthSession to create the
 * account, then signs in through RadarAuthService and registers a hashed-email notification
 * subscription before opening the terms of use. onSubmit is the entry point, and each later step
 * starts from the callback or coroutine of the one before it. validateFields and
 * handleRegisterError both write the same error messages, styles and fieldErrors list, and each
 * calls clearErrors first. setIsBusy brackets each remote step, and analytics events go through
 * trackAction with the page parameters from getPageParams.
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
import com.syvetro.fx.api.login.errors.ApiError
import com.syvetro.fx.api.login.errors.ApiMessageError
import com.syvetro.fx.api.rad.RadEventType
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.errors.ApiError as RadApiError
import com.syvetro.fx.api.rad.models.NotificationsSubscriptionDTO
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.auth.model.AuthErrorType
import com.syvetro.fx.auth.model.User
import com.syvetro.fx.util.InputValidator
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.errorValueOrNull as errorOrNull
import com.urbanairship.UAirship
import kotlinx.coroutines.launch

class EmailRegisterViewModel(
    private val userAccountService: AuthSession,
    private val radAuthService: RadarAuthService,
    private val radarApiService: QuestionnaireService
) :
    AnalyticsActivity() {

    /**
     * Counts subscription retries across the recursive initNamedUser calls; it is reset to 0 only
     * when a subscription succeeds.
     */
    private var retryCount: Int = 0

    @Bindable
    var firstName: String = ""

    @Bindable
    var lastName: String = ""

    @Bindable
    var password: String = ""

    @Bindable
    var email: String = ""

    val firstNameError = ObservableField<String?>()
    val lastNameError = ObservableField<String?>()
    val emailError = ObservableField<String?>()
    val passwordError = ObservableField<String?>()

    val firstNameErrorStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    val lastNameErrorStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    val emailErrorStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
    val passwordErrorStyle = ObservableInt(R.style.ErrorFieldStyle_Message)

    val passwordColor = ObservableInt(R.color.white)

    /**
     * After validateFields this holds at most one entry, the first failing field. After a server
     * InvalidFieldsError it may hold both EMAIL_ERROR and PASSWORD_ERROR.
     */
    val fieldErrors = ObservableArrayList<AuthErrorType>()

    /**
     * Validate all fields
     *
     * @return true if all fields are valid
     */
    private fun validateFields(): Boolean {
        // Clears earlier messages so a field fixed since the last submit no longer shows its old
        // error.
        clearErrors()

        // Every failing field still gets its message and error style, but once this flag is set
        // later fields are not added to fieldErrors. For example, an empty first name plus a bad
        // email shows both messages, but fieldErrors is [FIRST_NAME_ERROR].
        var error = false
        if (firstName.isEmpty()) {
            firstNameError.set(resourceService.getString(R.string.err_field_required))
            firstNameErrorStyle.set(R.style.ErrorFieldStyle_Error)
            fieldErrors.add(AuthErrorType.FIRST_NAME_ERROR)
            error = true
        } else if (firstName.length > 50) {
            firstNameError.set(resourceService.getString(R.string.err_field_length))
            firstNameErrorStyle.set(R.style.ErrorFieldStyle_Error)
            fieldErrors.add(AuthErrorType.FIRST_NAME_ERROR)
            error = true
        } else if (!InputValidator.namePattern.matches(firstName)) {
            firstNameError.set(resourceService.getString(R.string.err_field_invalid_characters))
            firstNameErrorStyle.set(R.style.ErrorFieldStyle_Error)
            fieldErrors.add(AuthErrorType.FIRST_NAME_ERROR)
            error = true
        }

        if (lastName.isEmpty()) {
            lastNameError.set(resourceService.getString(R.string.err_field_required))
            lastNameErrorStyle.set(R.style.ErrorFieldStyle_Error)
            if (!error) {
                error = true
                fieldErrors.add(AuthErrorType.LAST_NAME_ERROR)
            }
        } else if (lastName.length > 50) {
            lastNameError.set(resourceService.getString(R.string.err_field_length))
            lastNameErrorStyle.set(R.style.ErrorFieldStyle_Error)
            if (!error) {
                error = true
                fieldErrors.add(AuthErrorType.LAST_NAME_ERROR)
            }
        } else if (!InputValidator.namePattern.matches(lastName)) {
            lastNameError.set(resourceService.getString(R.string.err_field_invalid_characters))
            lastNameErrorStyle.set(R.style.ErrorFieldStyle_Error)
            if (!error) {
                error = true
                fieldErrors.add(AuthErrorType.LAST_NAME_ERROR)
            }
        }

        if (email.isEmpty()) {
            emailError.set(resourceService.getString(R.string.err_field_required))
            emailErrorStyle.set(R.style.ErrorFieldStyle_Error)
            if (!error) {
                error = true
                fieldErrors.add(AuthErrorType.EMAIL_ERROR)
            }
        } else if (!InputValidator.isValidEmail(email)) {
            emailError.set(resourceService.getString(R.string.err_invalid_email))
            emailErrorStyle.set(R.style.ErrorFieldStyle_Error)
            if (!error) {
                error = true
                fieldErrors.add(AuthErrorType.EMAIL_ERROR)
            }
        }

        // An invalid password gets a single-space message, so the error field is non-null but
        // shows no visible text; the red password colour carries the signal.
        if (!InputValidator.isValidPassword(password)) {
            passwordErrorStyle.set(R.style.ErrorFieldStyle_Error)
            passwordError.set(" ")
            passwordColor.set(R.color.pastel_red)

            if (!error) {
                error = true
                fieldErrors.add(AuthErrorType.PASSWORD_ERROR)
            }
        } else {
            // clearErrors does not reset passwordColor, so both branches set it here.
            passwordColor.set(R.color.white)
        }

        // Returns true only when no field above set the flag.
        return !error
    }

    private fun createAccount() {

        // The busy state set here is cleared by handleRegisterError on failure, or by the login
        // callbacks on the success path.
        setIsBusy(true, R.string.lbl_account_creation)
        launch {
            val result =
                userAccountService.createAccount(email, password, firstName, lastName)
            if (result.isSuccess) {
                // Signs in with the same credentials that were just used to create the account.
                onAccountCreated(email, password)
            } else {
                handleRegisterError(result.errorOrNull())
            }
        }

        // This confirmation event is sent from createAccount itself, not from the success branch,
        // so failed attempts are tracked too.
        trackAction(
            buildTrackingBundle(
                EventCategory.FLOW_UTILISATEUR,
                AuthFlow.CREATION_COMPTE,
                "|action:confirmation|",
            )
        )
    }

    private fun initNamedUser(user: User?) {
        // A null user or a null email falls back to hashing an empty string.
        val hashedEmail = QuestionnaireShareUrls.hashEmail(user?.email ?: "")
        val subscription = NotificationsSubscriptionDTO(hashedEmail, RadEventType.ALL.value)
        launch {
            when (val result = radarApiService.updateNotificationsSubscription(subscription)) {
                is Result.Success -> {
                    logger.log(LogLevel.DEBUG, TAG, "Subscribed to notifications!")
                    setIsBusy(false)
                    // The push named user is set only after the server accepts the subscription,
                    // and it uses the same hashed email.
                    UAirship.shared().namedUser.id = hashedEmail
                    retryCount = 0
                    navigationService.navigateToTermsOfUse(
                        showAcceptButton = true,
                        accountCreated = true
                    )
                }
                is Result.Error -> {
                    val err = result.error
                    logger.log(LogLevel.DEBUG, TAG, "Could not subscribe to notifications. $err")
                    // Retry a limited number of times on conflict or network errors
                    if ((err is RadApiError.Conflict || err is RadApiError.NetworkError) && retryCount < 3) {
                        retryCount++
                        initNamedUser(user)
                    } else {
                        // Other errors, or running out of retries, still lead to the terms of use
                        // with the same flags as the success path, so a failed subscription never
                        // blocks the user.
                        setIsBusy(false)
                        navigationService.navigateToTermsOfUse(
                            true,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Every branch ends the creation attempt, so the busy state is cleared first. A null error
     * matches none of the type checks and falls to the generic server toast.
     */
    private fun handleRegisterError(error: ApiError?) {
        setIsBusy(false)
        logger.log(LogLevel.DEBUG, TAG, "error ${error?.message}")
        when (error) {
            is ApiError.ConflictError -> dialogService.show(
                dialogService.builder()
                    .title(resourceService.getString(R.string.dialog_title_existing_account))
                    .message(resourceService.getString(R.string.error_existing_account))
                    .positiveButton(R.string.btn_submit_email_login) {
                        // Finishes the top activity before opening login, so the sign-up screen is
                        // not left behind it.
                        val activity = topActivityService.getActivity()
                        if (activity != null) {
                            activity.finish()
                        }
                        navigationService.navigateToLoginActivity()
                    }
                    .negativeButton(R.string.general_cancel) {}
                    .cancelable(false)
                    .build()
            )
            is ApiError.InvalidFieldsError -> {
                // Only the keys of errorFields are used; their values are ignored.
                val errors: List<AuthErrorType> =
                    error.errorFields.map { entry -> entry.key }
                // Client-side messages are wiped so that only the fields the server flagged are
                // shown. Only email and password keys produce messages here.
                clearErrors()

                if (errors.contains(AuthErrorType.EMAIL_ERROR)) {
                    emailError.set(resourceService.getString(R.string.err_invalid_domain))
                    emailErrorStyle.set(R.style.ErrorFieldStyle_Error)
                    fieldErrors.add(AuthErrorType.EMAIL_ERROR)
                }

                if (errors.contains(AuthErrorType.PASSWORD_ERROR)) {
                    passwordErrorStyle.set(R.style.ErrorFieldStyle_Error)
                    passwordError.set(resourceService.getString(R.string.err_password_in_dictionary))
                    fieldErrors.add(AuthErrorType.PASSWORD_ERROR)
                }
            }
            is ApiError.InvalidRequestError -> showSystemInMaintenanceError()
            is ApiError.UnspecifiedError -> showNetworkFailureError()
            else -> {
                Toast.makeText(
                    topActivityService.getActivity(),
                    R.string.err_server,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    private fun onAccountCreated(email: String, password: String) {
        logger.log(LogLevel.DEBUG, tag, "Account created")
        signIn(email, password)
    }

    /**
     * Builds the failure callback passed to login. It logs the error, ends the busy state, shows a
     * message chosen by error type, and then tracks the message. A null error is tracked as
     * "|message:null|".
     */
    private fun createErrorCallback(): (error: ApiMessageError?) -> Unit {
        return { error ->
            logger.log(LogLevel.ERROR, tag, "Error : ${error?.message}")
            setIsBusy(false)
            when (error) {
                is ApiMessageError.UnspecifiedEmptyError -> showUnauthorizedError()
                is ApiMessageError.UnspecifiedMessageError -> showNetworkFailureError()
                is ApiMessageError.UnauthorizedMessageError -> {
                    Toast.makeText(
                        topActivityService.getActivity(),
                        R.string.err_credentials,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                is ApiMessageError.UnknownCodedMessageError -> {
                    Toast.makeText(
                        topActivityService.getActivity(),
                        R.string.err_server,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                else -> Toast.makeText(
                    topActivityService.getActivity(),
                    R.string.err_server,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            trackAction(
                buildTrackingBundle(
                    EventCategory.MESURER_MESSAGE,
                    null,
                    "|message:${error?.message}|"
                )
            )
        }
    }

    /**
     * Public, so it also works for signing in outside the registration flow. It passes the two
     * callbacks built below, and the result arrives only through them.
     */
    fun signIn(email: String, password: String) {
        setIsBusy(true, R.string.lbl_connection_message, R.id.container)
        radAuthService.login(
            email,
            password,
            true,
            createSuccessCallback(),
            createErrorCallback()
        )
    }

    private fun createSuccessCallback(): (user: User?) -> Unit {
        // Ends the sign-in busy state and then starts the notification subscription, which
        // navigates onward whether or not that subscription succeeds.
        return { u ->
            setIsBusy(false)
            initNamedUser(u)
        }
    }

    /**
     * Restores every field to its neutral message style and empties fieldErrors, but leaves
     * passwordColor as it is.
     */
    private fun clearErrors() {
        fieldErrors.clear()
        firstNameError.set(null)
        lastNameError.set(null)
        emailError.set(null)
        passwordError.set(null)
        firstNameErrorStyle.set(R.style.ErrorFieldStyle_Message)
        lastNameErrorStyle.set(R.style.ErrorFieldStyle_Message)
        emailErrorStyle.set(R.style.ErrorFieldStyle_Message)
        passwordErrorStyle.set(R.style.ErrorFieldStyle_Message)
    }

    /**
     * The same finish-then-navigate order as in the existing-account dialog, followed by a
     * login-form tracking event.
     */
    fun navigateToLogin() {
        val activity = topActivityService.getActivity()
        if (activity != null) {
            activity.finish()
        }
        navigationService.navigateToLoginActivity()
        trackAction(
            buildTrackingBundle(
                EventCategory.FLOW_UTILISATEUR,
                AuthFlow.CONNEXION,
                "|action:afficher_formulaire|"
            )
        )
    }

    /**
     * When validation fails, the messages stay on screen and no network request is made.
     */
    fun onSubmit() {
        if (validateFields()) {
            createAccount()
        }
    }

    /**
     * Page-level analytics properties for this account-creation screen; the keys and values come
     * from the AnalyticsProperty and section enums.
     */
    override fun getPageParams(): Bundle {
        return Bundle().apply {
            putString(AnalyticsProperty.SECTION.value, MenuSection.COMPTE.value)
            putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.CREATION_COMPTE.value)
            putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
            putString(AnalyticsProperty.NIVEAU.value, ContentSection.SEGMENT_NAVIGATION.value)
        }
    }

    companion object {
        /**
         * Log tag that joins "ViewModel" with this class's simple name; initNamedUser and
         * handleRegisterError log with it.
         */
        private val TAG = LogTags.joinTags("ViewModel", EmailRegisterViewModel::class.java.simpleName)
    }
}
