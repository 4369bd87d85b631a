/*
 * Form field names as Gson serialises them, each mapped to the error type reported for it.
 */
package com.syvetro.fx.auth.model

import com.google.gson.annotations.SerializedName

enum class UserFormField {
	@SerializedName("firstName")
	FIRST_NAME,

	@SerializedName("lastName")
	LAST_NAME,

	@SerializedName("email")
	EMAIL,

	@SerializedName("password")
	PASSWORD,

	@SerializedName("oldPassword")
	PASSWORD_OLD,

	@SerializedName("newPassword")
	PASSWORD_NEW;

	fun toAuthenticationErrorField(): AuthErrorType = when(this) {
		FIRST_NAME -> AuthErrorType.FIRST_NAME_ERROR
		LAST_NAME -> AuthErrorType.LAST_NAME_ERROR
		EMAIL -> AuthErrorType.EMAIL_ERROR
		PASSWORD -> AuthErrorType.PASSWORD_ERROR
		// The old and new passwords split here: an old-password problem is reported as a plain
		// password error, while only the new password gets its own type.
		PASSWORD_OLD -> AuthErrorType.PASSWORD_ERROR
		PASSWORD_NEW -> AuthErrorType.NEW_PASSWORD_ERROR
	}
}
