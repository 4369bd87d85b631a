/*
 * Extends Throwable directly, so a catch on Exception does not catch it.
 */
package com.syvetro.fx.api.login.errors

class LoginErrorException(message: String, private val errorCode: UserTokenStatus): Throwable(message)
