package com.syvetro.fx.core

/**
 * Sealed, so a when over Success and Error needs no else branch.
 */
sealed class Result<out SUCCESS, out ERROR> {
    val isSuccess
        get() = this is Success

    data class Success<out SUCCESS, out ERROR>(val value: SUCCESS) : Result<SUCCESS, ERROR>()
    data class Error<out SUCCESS, out ERROR>(val error: ERROR) : Result<SUCCESS, ERROR>()

    companion object {
        /**
         * Most callers name the error side Failure; this builds the same Error.
         */
        fun <SUCCESS, ERROR> Failure(error: ERROR): Result<SUCCESS, ERROR> = Error(error)
    }

}
