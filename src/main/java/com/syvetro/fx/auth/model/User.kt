/*
 * User profile model, built from a UserProfile DTO through Mapper. Its username is simply the
 * email.
 */
package com.syvetro.fx.auth.model

import com.syvetro.fx.api.login.model.UserProfile

data class User internal constructor(
	val id: String? = null,
	val email: String? = null,
	val isEmailVerified: Boolean? = false,
	val firstName: String? = null,
	val lastName: String? = null,
	val picture: String? = null
) {

	/**
	 * Derived from email in the constructor, so copy() with a new email also yields the new
	 * username.
	 */
	val username: String? = email

	internal object Mapper {
		fun fromDto(userDto: UserProfile) = User(
			userDto.rcId,
			userDto.email,
			userDto.emailVerified,
			userDto.firstName,
			userDto.lastName,
			userDto.picture
		)
	}
}
