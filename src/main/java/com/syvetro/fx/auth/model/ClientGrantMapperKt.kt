/*
 * Converts a TokenInfo into a ClientAuthorizationGrant. It returns null if the access token, token
 * type or expiry is missing. A missing scope becomes an empty string.
 */
package com.syvetro.fx.auth.model

import com.syvetro.fx.api.login.model.TokenInfo

fun TokenInfo.toModel(): ClientAuthorizationGrant? {
    val accessToken = this.accessToken
	val tokenType = this.tokenType
	val expiresIn = this.expiresIn
	return if (accessToken != null && tokenType != null && expiresIn != null) {
		val scope = this.scope.orEmpty()
		ClientAuthorizationGrant(accessToken, tokenType, expiresIn, scope)
	} else null
}
