/*
 * Access-token grant with no refresh token, built from TokenInfo by toModel.
 */
package com.syvetro.fx.auth.model

data class ClientAuthorizationGrant(
	val accessToken: String,
	val tokenType: String,
	val expiresIn: Long,
	val scope: String
)
