/*
 * Wraps an outcome as either a value or a thrown exception, with factory helpers and getOrThrow to
 * unwrap it.
 */
package com.syvetro.fx.core.common.result

sealed class Result<out A>  {

    data class Success<A>(val value: A) : Result<A>()
    data class Failure(val exception: Throwable) : Result<Nothing>()

    companion object {
        fun <U> success(value: U) : Result<U> {
            return Result.Success(value)
        }

        fun failure(exception: Throwable) : Failure {
            return Result.Failure(exception)
        }
    }

    /**
     * Returns the value for Success; otherwise rethrows the stored exception.
     */
    fun getOrThrow() : A {
        if (this is Success) {
            return this.value
        }
        else throw (this as Failure).exception
    }
}
