/*
 * Access-token grant that also carries a refresh token; built from RefreshTokenResponse.
 */
package com.syvetro.fx.auth.model

data class UserAuthorizationGrant(
	val accessToken: String,
	val tokenType: String,
	val expiresIn: Long,
	val refreshToken: String
)
