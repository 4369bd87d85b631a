package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import android.os.Handler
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
import com.syvetro.fx.auth.model.AuthErrorType
import com.syvetro.fx.auth.account.spi.AuthSession
import com.syvetro.fx.util.InputValidator
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result
import kotlinx.coroutines.launch

class EditPasswordViewModel(private val userAccountService: AuthSession) : AnalyticsActivity() {
	companion object {
		private val TAG = LogTags.joinTags("ViewModel", EditPasswordViewModel::class.java.simpleName)
	}

	@Bindable
	var currentPassword: String = ""

	@Bindable
	var newPassword: String = ""

	val currentPasswordError = ObservableField<String?>()
	val newPasswordError = ObservableField<String?>()

	val currentPasswordStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
	val newPasswordStyle = ObservableInt(R.style.ErrorFieldStyle_Message)
	val newPasswordColor = ObservableInt(R.color.white)

	private val errors = ObservableArrayList<AuthErrorType>()

	override fun onCreate(args: Bundle) {
		super.onCreate(args)
		
		// Ensure account is connected
		ensureAccountConnected()
	}

	/**
	 * Check if the user is connected
	 */
	private fun ensureAccountConnected() {
		val account = userAccountService.getCurrentAccount()

		if (account == null) {
			handleUserDisconnected()
		}
	}

	/**
	 *  Show error dialog
	 * @param error Optional error
	 * @param callback Callback for dismiss
	 */
	private fun showLoginErrorDialog(error: ApiFieldError?, callback: (() -> Unit)?): Unit {
		// BadRequest gets the maintenance text and Conflict the existing-account text. A null or
		// unlisted error reuses the no-connection title string as its message.
		val messageId = when (error) {
			is ApiFieldError.BadRequestFieldError -> {
				// Show Service unavailable message
				R.string.dialog_msg_system_maintenance
			}
			is ApiFieldError.ConflictFieldError -> {
				// User has already an account
				R.string.error_existing_account
			}
			is ApiFieldError.UnspecifiedFieldError -> {
				R.string.err_no_connection
			}
			else -> {
				// Default error
				R.string.dialog_title_no_connection
			}
		}
		// Only BadRequest changes the title. Every other case, including null, shares the
		// no-connection title.
		val titleId = when (error) {
			is ApiFieldError.BadRequestFieldError -> {
				// Show Service unavailable message
				R.string.dialog_title_system_maintenance
			}
			else -> {
				// Default error
				R.string.dialog_title_no_connection
			}
		}

		// Not cancelable, so the OK button is the only way to dismiss the dialog, and it always
		// runs the given callback, if any.
		dialogService.show(dialogService
			.builder()
			.title(titleId)
			.message(messageId)
			.cancelable(false)
			.positiveButton(R.string.general_ok, DialogCallback(callback))
			.build()
		)
	}

	/**
	 * Called when an error occurred
	 * @param error Optional error
	 */
	private fun onUpdateError(error: ApiFieldError?) {
		// Clear the busy state before the dialog opens so the indicator does not stay up behind
		// it.
		setIsBusy(false)

		logger.log(LogLevel.ERROR, TAG, "error ${error?.message}")
		
		// Show error dialog
		// Dismissing the error dialog leaves the form so the user can correct it and submit again.
		showLoginErrorDialog(error, null)
	}

	private fun onPasswordUpdated() {
		logger.log(LogLevel.DEBUG, tag, "Password updated")
		setIsBusy(false)

		// Close activity
		topActivityService
			.currentActivity
			?.finish()

		// Wait a bit then show success message
		Handler().postDelayed({
			showMessageWidget(R.string.msg_password_updated, true, R.color.white, null, 1)
		}, 750)
	}

	/**
	 * Reset errors
	 */
	private fun resetErrors() {
		// Clear previous results so a field that now passes does not keep an old message or style.
		errors.clear()

		currentPasswordError.set(null)
		newPasswordError.set(null)

		// Reset styles
		currentPasswordStyle.set(R.style.ErrorFieldStyle_Message)
		newPasswordStyle.set(R.style.ErrorFieldStyle_Message)
		newPasswordColor.set(R.color.white)
	}

	/**
	 * Update account
	 */
	private fun updateAccount() {
		// Ignore if disconnected
		val account = userAccountService.getCurrentAccount()
		
		// Checked again on every attempt, including retries from the error dialog, because the
		// session may have ended since onCreate.
		if (account == null) {
			handleUserDisconnected()
			
			return
		}

		setIsBusy(true, R.string.lbl_account_update)

		// Perform password change
		launch {
			// Name and email are sent unchanged from the current account, so only the password
			// differs.
			when (val res = userAccountService.changePassword(
				currentPassword,
				account.firstName,
				account.lastName,
				account.email,
				newPassword)) {
				is Result.Success -> onPasswordUpdated()
				is Result.Error -> onUpdateError(res.error)
			}
		}
	}

	/**
	 * Validate user inputs
	 *
	 * @return true if valid, false otherwise
	 */
	private fun validateInputs(): Boolean {
		// Reset old errors
		resetErrors()

		// Assume inputs are valid first
		var anyError = false

		// Check current password
		when {
			// Current password is required
			currentPassword.isEmpty() -> {
				currentPasswordError.set(resourceService.getString(R.string.err_field_required))

				// Set error style
				currentPasswordStyle.set(R.style.ErrorFieldStyle_Error)


				if (!anyError) {
					anyError = true
				}

				// A current-password problem is always recorded, whatever the other field holds.
				errors.add(AuthErrorType.PASSWORD_ERROR)
			}
			// Check current password
			!InputValidator.isValidPassword(currentPassword) -> {
				currentPasswordError.set(resourceService.getString(R.string.err_invalid_password))

				// Set error style
				currentPasswordStyle.set(R.style.ErrorFieldStyle_Error)


				if (!anyError) {
					anyError = true
				}

				errors.add(AuthErrorType.PASSWORD_ERROR)
			}
		}

		when {
			newPassword.isNotEmpty() -> {
				when {
					// Equality is checked before format, so a reused password reports "must
					// differ" even when it is also invalid.
					newPassword == currentPassword -> {
						newPasswordError.set(resourceService.getString(R.string.err_new_password_must_differ))

						// Set error style
						newPasswordStyle.set(R.style.ErrorFieldStyle_Error)
						newPasswordColor.set(R.color.pastel_red)


						// NEW_PASSWORD_ERROR is recorded only when the current password passed.
						// The field message and style are still set either way.
						if (!anyError) {
							errors.add(AuthErrorType.NEW_PASSWORD_ERROR)

							anyError = true
						}
					}
					// Check new password
					!InputValidator.isValidPassword(newPassword) -> {
						newPasswordError.set(resourceService.getString(R.string.err_invalid_password))

						// Set error style
						newPasswordStyle.set(R.style.ErrorFieldStyle_Error)
						newPasswordColor.set(R.color.pastel_red)


						if (!anyError) {
							errors.add(AuthErrorType.NEW_PASSWORD_ERROR)

							anyError = true
						}
					}
				else -> {
					// No errors
					newPasswordColor.set(R.color.white)
				}
				}
			}
		else -> {
			// New password is required
			// Set error style
			newPasswordStyle.set(R.style.ErrorFieldStyle_Error)
			// An empty new password gets error styling but no message text.
			newPasswordColor.set(R.color.pastel_red)


			if (!anyError) {
				anyError = true

				errors.add(AuthErrorType.NEW_PASSWORD_ERROR)
			}
			}
		}

		return !anyError
	}

	/**
	 * Validate inputs and dispatch submission if valid
	 */
	fun submit() {
		if (validateInputs()) {
			updateAccount()
		}
	}

	override fun getPageParams(): Bundle = Bundle().apply {
		putString(AnalyticsProperty.SECTION.value, MenuSection.REGLAGES.value)
		putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.CHANGEMENT_MOT_PASSE.value)
		putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
		putString(AnalyticsProperty.NIVEAU.value, ContentSection.SEGMENT_NAVIGATION.value)
	}

	/**
	 * With a null callback, pressing OK only dismisses the dialog.
	 */
	private class DialogCallback(private val callback: (() -> Unit)?) : () -> Unit {
		override fun invoke() {
			callback?.invoke()
		}
	}
}
