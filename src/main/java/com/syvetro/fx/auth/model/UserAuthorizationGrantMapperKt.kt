/*
 * Converts a RefreshTokenResponse into a UserAuthorizationGrant, or returns null if any of the
 * four fields is missing. Copying the fields to locals lets the null checks smart-cast.
 */
package com.syvetro.fx.auth.model

import com.syvetro.fx.api.login.model.RefreshTokenResponse

fun RefreshTokenResponse.toModel(): UserAuthorizationGrant? {
	val accessToken = this.accessToken
	val refreshToken = this.refreshToken
	val expiresIn = this.expiresIn
	val tokenType = this.tokenType
	return if (accessToken != null && refreshToken != null && expiresIn != null && tokenType != null) {
		UserAuthorizationGrant(accessToken, tokenType, expiresIn, refreshToken)
	} else null
}
