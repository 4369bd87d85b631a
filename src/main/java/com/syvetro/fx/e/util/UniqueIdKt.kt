/*
 * Uses toString as the id, so an id is unique only if the object's toString is unique.
 */
package com.syvetro.fx.e.util

fun Any.uniqueId(): String = toString()
