/*
 * Turns only an empty string into null; a blank string such as " " is kept.
 */
package com.syvetro.fx.util2

fun String.toNullIfEmpty(): String? = this.ifEmpty { null }
