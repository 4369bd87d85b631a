/*
 * Session status; both logged-out states count as not logged in.
 */
package com.syvetro.fx.auth.model

enum class SessionState {
	LOGGED_IN,
	LOGGED_OUT_BY_SYSTEM,
	LOGGED_OUT_BY_USER;

	fun isLoggedIn(): Boolean = this == LOGGED_IN
}
