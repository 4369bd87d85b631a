/*
 * Converts a User into a Bundle or into a UserProfile DTO.
 */
package com.syvetro.fx.auth.model

import android.os.Bundle
import com.syvetro.fx.api.login.model.UserProfile

/**
 * Null fields are left out of the bundle entirely rather than stored as null.
 */
fun User.toBundle() = Bundle().apply {
	id?.let { putString("rc_id", it) }
	email?.let { putString("email", it) }
	isEmailVerified?.let { putBoolean("is_email_verified", it) }
	firstName?.let { putString("first_name", it) }
	lastName?.let { putString("last_name", it) }
	picture?.let { putString("picture", it) }
}

/**
 * A blank email, first name, last name or new password becomes null. The password is passed as
 * oldPassword unchanged, even if blank.
 */
fun User.toDto(password: String?, passwordNew: String? = null): UserProfile = UserProfile(
	id,
	email.takeUnless { it.isNullOrBlank() },
	isEmailVerified,
	firstName.takeUnless { it.isNullOrBlank() },
	lastName.takeUnless { it.isNullOrBlank() },
	picture,
	oldPassword = password,
	newPassword = passwordNew.takeUnless { it.isNullOrBlank() }
)
