/*
 * Turns an empty list into null and returns any non-empty list unchanged.
 */
package com.syvetro.fx.util2

fun <T> List<T>.toNullIfEmpty(): List<T>? =
    if (this.isEmpty()) null else this
