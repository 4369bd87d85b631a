/*
 * Pulls one side out of a Result and gives null for the other side, so a success that holds null
 * looks the same as an error.
 */
package com.syvetro.fx.core

fun <SUCCESS, ERROR> Result<SUCCESS, ERROR>.successValueOrNull(): SUCCESS? =
    when (this) {
        is Result.Success -> this.value
        is Result.Error -> null
    }

fun <SUCCESS, ERROR> Result<SUCCESS, ERROR>.errorValueOrNull(): ERROR? =
    when (this) {
        is Result.Success -> null
        is Result.Error -> this.error
    }
