/*
 * Checks user input: email against Android's pattern, password by a length of eight or more.
 */
package com.syvetro.fx.util

import android.util.Patterns

object InputValidator {
    /**
     * A name is one or more letters, hyphens or apostrophes, each optionally followed by one
     * whitespace, and it must not start with a hyphen or apostrophe.
     */
    val namePattern = """^(?![-'])([-'\p{L}]\s?){1,}$""".toRegex()

    fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isValidPassword(password: String) = password.length >= 8
}
