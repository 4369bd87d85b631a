/*
 * Form fields that an authentication error can point at; UserFormField maps onto these.
 */
package com.syvetro.fx.auth.model

enum class AuthErrorType {
	FIRST_NAME_ERROR,
	LAST_NAME_ERROR,
	EMAIL_ERROR,
	PASSWORD_ERROR,
	NEW_PASSWORD_ERROR
}
