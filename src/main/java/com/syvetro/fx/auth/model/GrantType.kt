/*
 * Grant and token type names; ACCESS_TOKEN.value also keys the cached token in the authenticator.
 */
package com.syvetro.fx.auth.model

enum class GrantType(val value: String) {
	PASSWORD("password"),
	ACCESS_TOKEN("access_token"),
	REFRESH_TOKEN("refresh_token"),
	CLIENT_CREDENTIALS("client_credentials")
}
